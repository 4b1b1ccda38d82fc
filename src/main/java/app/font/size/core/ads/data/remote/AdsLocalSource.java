/*
 * Pairs the ads settings with the remote ad source in a holder that never changes. It is built
 * only by create, which stores the arguments as given and returns a new holder per call.
 */
package app.font.size.core.ads.data.remote;

import app.font.size.core.ads.AdsConfig;
import app.font.size.core.ads.data.remote.api.AdsRemoteSource;

/**
 * Holds the ads settings and the remote ads source.
 */
public class AdsLocalSource {

    public final AdsConfig adsConfig;
    public final AdsRemoteSource adsRemoteSource;

    private AdsLocalSource(AdsConfig adsConfig, AdsRemoteSource adsRemoteSource) {
        this.adsConfig = adsConfig;
        this.adsRemoteSource = adsRemoteSource;
    }

    public static AdsLocalSource create(AdsConfig adsConfig, AdsRemoteSource adsRemoteSource) {
        return new AdsLocalSource(adsConfig, adsRemoteSource);
    }
}
