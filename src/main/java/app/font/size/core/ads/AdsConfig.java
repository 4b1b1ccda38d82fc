/*
 * An empty settings object, handed to the ad repository and the ad source when they are created.
 */
package app.font.size.core.ads;

/**
 * Ads settings shared by the ad repository and the local source. It holds nothing yet.
 */
public class AdsConfig {

    public AdsConfig() {
    }
}
