/*
 * Decides whether ads may show, using only the ads-removed flag held in the application's
 * preferences.
 */
package app.font.size.core.util;

import android.content.Context;

import com.calbedor.fontsize.android.PageMultiDexApplication;

public class AppOpenUtils {

    // Ads may be shown unless the user bought the removal of ads.
    public static boolean shouldShow(Context context) {
        return !PageMultiDexApplication.getAppPrefs().isAdsRemoved();
    }
}
