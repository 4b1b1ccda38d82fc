/*
 * One lazily created instance holds the SDK-ready flag and at most one loaded interstitial.
 * loadInterstitial fills that slot when the network has an ad and empties it on no fill.
 * showInterstitialAd takes the ad out of the slot before showing it, so each loaded ad shows once
 * and another load is needed for the next one. The native loaders put an ad view into a screen's
 * card, or hide the card.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.ads.network.AdNetwork;

/**
 * The one ads manager of the app: native ads in the screens' cards and the interstitial shown
 * between screens. getInitialized is false until the ads SDK reports ready (AppInitializer).
 */
public class AdsManager {

    /**
     * onAdClosed: an ad was shown and closed. onAdFailedToLoad: no ad was shown. Screens go on the
     * same way after either one.
     */
    public interface AdCallback {
        void onAdClosed();

        void onAdFailedToLoad();
    }

    /**
     * The unit id used for every interstitial request.
     */
    private static final String INTERSTITIAL_AD_ID = "ca-app-pub-0000000000000000/0000000001";

    private static AdsManager instance;

    /**
     * Set true by AppInitializer when the SDK reports ready.
     */
    private boolean initialized = false;
    /**
     * The single loaded interstitial; null when none is loaded or when the last one has been taken
     * for showing.
     */
    private AdNetwork.FullScreenAd interstitialAd;

    public static AdsManager getInstance() {
        if (instance == null)
            instance = new AdsManager();
        return instance;
    }

    public boolean getInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isAdAvailable() {
        return interstitialAd != null;
    }

    public void loadInterstitial() {
        AdNetwork.loadInterstitial(INTERSTITIAL_AD_ID, new AdNetwork.FullScreenListener() {
            @Override
            public void onLoaded(AdNetwork.FullScreenAd ad) {
                // A later load replaces any ad still waiting in the slot.
                interstitialAd = ad;
            }

            @Override
            public void onNoFill() {
                // No fill also drops any earlier ad, so isAdAvailable turns false.
                interstitialAd = null;
            }
        });
    }

    /**
     * With no loaded ad the callback gets onAdFailedToLoad at once. A loaded ad is shown once and
     * the callback gets onAdClosed when it is closed.
     */
    public void showInterstitialAd(final AdCallback callback, Activity activity) {
        if (interstitialAd == null) {
            // The callback runs before this method returns, on the caller's thread.
            callback.onAdFailedToLoad();
            return;
        }
        AdNetwork.FullScreenAd ad = interstitialAd;
        // The slot is cleared before show, so a second call while the ad is open takes the no-ad
        // path instead of showing the same ad twice.
        interstitialAd = null;
        ad.show(activity, new Runnable() {
            @Override
            public void run() {
                callback.onAdClosed();
            }
        });
    }

    // The card shows the ad when one comes and is hidden when none does.
    public void loadNativeAd(Activity activity, final CardView card, int type, String adUnitId) {
        AdNetwork.loadNative(activity, adUnitId, type, new AdNetwork.NativeListener() {
            @Override
            public void onLoaded(View adView) {
                // Removing the old children first leaves one ad in the card when it loads again,
                // for example after NetworkChangeReceiver asks.
                card.removeAllViews();
                card.addView(adView);
                card.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNoFill() {
                card.setVisibility(View.GONE);
            }
        });
    }

    // As above, with the static banner shown in place of the card when no ad comes.
    public void loadNativeAd(Activity activity, final CardView card, final RoundedImageView banner, String adUnitId) {
        AdNetwork.loadNative(activity, adUnitId, 0, new AdNetwork.NativeListener() {
            @Override
            public void onLoaded(View adView) {
                card.removeAllViews();
                card.addView(adView);
                card.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
            }

            @Override
            public void onNoFill() {
                // After either callback, exactly one of the card and the banner is visible.
                card.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
            }
        });
    }
}
