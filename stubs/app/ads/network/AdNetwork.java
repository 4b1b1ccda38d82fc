/*
 * Stand-in for the ads SDK, which can't run here. initialize reports ready at once; every ad
 * request (native, interstitial, app-open) answers "no fill" at once, so no ad is ever shown.
 * Nothing is downloaded. The ad unit ids asked for are kept in `requests` so a test can see that
 * an ad was asked for.
 */
package app.ads.network;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AdNetwork {

    public interface InitListener {
        void onReady();
    }

    // A native ad comes as a view to put in its card.
    public interface NativeListener {
        void onLoaded(View adView);

        void onNoFill();
    }

    // A full-screen ad (interstitial or app-open) calls onClosed when the user closes it.
    public interface FullScreenAd {
        void show(Activity activity, Runnable onClosed);
    }

    public interface FullScreenListener {
        void onLoaded(FullScreenAd ad);

        void onNoFill();
    }

    public static final List<String> requests = new ArrayList<>();

    private AdNetwork() {
    }

    public static void initialize(Context context, InitListener listener) {
        listener.onReady();
    }

    public static void loadNative(Activity activity, String adUnitId, int type, NativeListener listener) {
        requests.add(adUnitId);
        listener.onNoFill();
    }

    public static void loadInterstitial(String adUnitId, FullScreenListener listener) {
        requests.add(adUnitId);
        listener.onNoFill();
    }

    public static void loadAppOpen(String adUnitId, FullScreenListener listener) {
        requests.add(adUnitId);
        listener.onNoFill();
    }
}
