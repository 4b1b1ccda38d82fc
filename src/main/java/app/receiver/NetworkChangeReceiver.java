/*
 * Watches connectivity broadcasts for one screen. When a connection comes back while that screen's
 * ad card is hidden, it asks AdsManager for a native ad, using the type and unit id given at
 * construction.
 */
package app.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.util.AdsManager;
import app.util.NetworkUtils;

/**
 * Loads a screen's native ad again when the network comes back while its card is hidden.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private final Activity activity;
    private final CardView nativeAdsLayout;
    private final int type;
    private final String adUnitId;

    public NetworkChangeReceiver(Activity activity, CardView nativeAdsLayout, int type, String adUnitId) {
        this.activity = activity;
        this.nativeAdsLayout = nativeAdsLayout;
        this.type = type;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // All three must hold: it is a connectivity broadcast, the active network is connected
        // now, and the card is GONE. A visible card is left alone, so no second ad is requested
        // over it.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                && NetworkUtils.isNetworkAvailable(context)
                && nativeAdsLayout.getVisibility() == View.GONE) {
            // On a fill, AdsManager makes the card visible, so later broadcasts skip it. On no
            // fill the card stays GONE, and the next reconnect tries again.
            AdsManager.getInstance().loadNativeAd(activity, nativeAdsLayout, type, adUnitId);
        }
    }
}
