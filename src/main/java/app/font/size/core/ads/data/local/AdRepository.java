/*
 * Pairs the ads settings with the app database in a holder that never changes. create is the only
 * way to build one, and it makes a fresh one on each call.
 */
package app.font.size.core.ads.data.local;

import app.font.size.core.ads.AdsConfig;

import com.calbedor.fontsize.android.inapp.data.disk.AppDatabase;

/**
 * Holds the ads settings and the app database.
 */
public class AdRepository {

    public final AdsConfig adsConfig;
    public final AppDatabase appDatabase;

    private AdRepository(AdsConfig adsConfig, AppDatabase appDatabase) {
        this.adsConfig = adsConfig;
        this.appDatabase = appDatabase;
    }

    public static AdRepository create(AdsConfig adsConfig, AppDatabase appDatabase) {
        return new AdRepository(adsConfig, appDatabase);
    }
}
