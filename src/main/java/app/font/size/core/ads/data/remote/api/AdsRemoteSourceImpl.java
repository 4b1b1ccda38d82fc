/*
 * An empty remote ad source that can be built only through the static create factory.
 */
package app.font.size.core.ads.data.remote.api;

public class AdsRemoteSourceImpl implements AdsRemoteSource {

    private AdsRemoteSourceImpl() {
    }

    public static AdsRemoteSourceImpl create() {
        return new AdsRemoteSourceImpl();
    }
}
