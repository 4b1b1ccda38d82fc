package app.font.size.core.ads.data.remote.api;

/**
 * The remote ads source. Nothing is called on it yet.
 */
public interface AdsRemoteSource {
}
