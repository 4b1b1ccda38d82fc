/*
 * Starts the ad network when asked and flips the shared AdsManager to initialized once the network
 * calls onReady.
 */
package app.font.size.core.util;

import android.content.Context;

import app.ads.network.AdNetwork;
import app.util.AdsManager;

/**
 * Starts the ads SDK. The ads manager reports getInitialized() true once the SDK is ready.
 */
public class AppInitializer {

    private static AppInitializer instance;

    public static AppInitializer getInstance() {
        // Built lazily on the first call and reused after that.
        if (instance == null)
            instance = new AppInitializer();
        return instance;
    }

    public void initialize(Context context) {
        AdNetwork.initialize(context, new AdNetwork.InitListener() {
            @Override
            public void onReady() {
                // Until this runs, AdsManager.getInitialized() returns false.
                AdsManager.getInstance().setInitialized(true);
            }
        });
    }
}
