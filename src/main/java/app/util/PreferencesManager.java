/*
 * Wraps one private SharedPreferences file that holds first-run flags, purchase and VIP state,
 * policy consent and cached SKU price strings. Getters read from prefs with fixed defaults, and
 * each setter puts one value through the shared editor and commits it at once. getInstance() keeps
 * one lazily created static instance.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

    /**
     * These names are the stored preference keys, so renaming one loses any values already saved
     * under the old name.
     */
    private static final String IS_FIRST_RUN_APP = "IS_FIRST_RUN_APP";
    private static final String IS_FIRST_INSTALL_APP = "IS_FIRST_INSTALL_APP";
    private static final String IS_FIRST_REVIEW_APP = "IS_FIRST_REVIEW_APP";
    private static final String RATING_APP_INDEX = "RATING_APP_INDEX";
    private static final String COUNTRY_CODE = "COUNTRY_CODE";
    private static final String MONTHLY_SKU_PRICE = "MONTHLY_SKU_PRICE";
    private static final String LIFETIME_SKU_PRICE = "LIFETIME_SKU_PRICE";
    private static final String FREE_TRIAL_SKU_PRICE = "FREE_TRIAL_SKU_PRICE";
    private static final String SIX_MONTHS_SKU_PRICE = "SIX_MONTHS_SKU_PRICE";
    private static final String SHOW_NOTIFICATION_BAR = "SHOW_NOTIFICATION_BAR";
    private static final String IS_FIRST_CUSTOM_FONT = "IS_FIRST_CUSTOM_FONT";
    private static final String IS_VIP_ACCOUNT = "IS_VIP_ACCOUNT";
    private static final String BUY_REMOVE_ADS = "BUY_REMOVE_ADS";
    private static final String POLICY_AGREED = "POLICY_AGREED";
    private static final String SPLASH_SHOWN = "SPLASH_SHOWN";
    private static final String CHANGING_FONT = "CHANGING_FONT";
    public static PreferencesManager instance;
    /**
     * Created once in the constructor and reused by every setter, so each setter's commit also
     * writes any edits still pending on it.
     */
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public PreferencesManager(Context ctx) {
        // MODE_PRIVATE limits the file to this app's uid.
        prefs = ctx.getSharedPreferences("calbedor_big_font", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static PreferencesManager getInstance(Context ctx) {
        // The context from the first call wins; later calls return the same instance and ignore
        // their argument.
        if (instance == null)
            instance = new PreferencesManager(ctx);
        return instance;
    }

    public boolean isAdsRemoved() {
        // Defaults to false, so a fresh install counts as not having bought ad removal.
        return prefs.getBoolean(BUY_REMOVE_ADS, false);
    }

    public String getFreeTrialSkuPrice() {
        // The default is returned only while nothing is stored; setFreeTrialSkuPrice replaces it
        // with whatever string the caller passes.
        return prefs.getString(FREE_TRIAL_SKU_PRICE, "$39.99");
    }

    public String getLifetimeSkuPrice() {
        return prefs.getString(LIFETIME_SKU_PRICE, "$29.99");
    }

    public String getMonthlySkuPrice() {
        return prefs.getString(MONTHLY_SKU_PRICE, "$9.99");
    }

    public boolean isFirstCustomFont() {
        // The first-time flags default to true, so each one reads true until its setter stores
        // false.
        return prefs.getBoolean(IS_FIRST_CUSTOM_FONT, true);
    }

    public boolean isFirstInstallApp() {
        return prefs.getBoolean(IS_FIRST_INSTALL_APP, true);
    }

    public boolean isFirstRunApp() {
        return prefs.getBoolean(IS_FIRST_RUN_APP, true);
    }

    public boolean isShowNotificationBar() {
        return prefs.getBoolean(SHOW_NOTIFICATION_BAR, true);
    }

    public boolean isFirstReviewApp() {
        return prefs.getBoolean(IS_FIRST_REVIEW_APP, true);
    }

    public boolean isVipAccount() {
        // The VIP, ad-removal and policy flags default to false.
        return prefs.getBoolean(IS_VIP_ACCOUNT, false);
    }

    public boolean isPolicyAgreed() {
        return prefs.getBoolean(POLICY_AGREED, false);
    }

    public void setAdsRemoved(boolean adsRemoved) {
        editor.putBoolean(BUY_REMOVE_ADS, adsRemoved);
        // commit() writes synchronously on the calling thread and returns a success boolean, which
        // is discarded here.
        editor.commit();
    }

    public void setCountryCode(String countryCode) {
        editor.putString(COUNTRY_CODE, countryCode);
        editor.commit();
    }

    public void setFirstInstallApp(boolean firstInstallApp) {
        editor.putBoolean(IS_FIRST_INSTALL_APP, firstInstallApp);
        editor.commit();
    }

    public void setFirstReviewApp(boolean firstReviewApp) {
        editor.putBoolean(IS_FIRST_REVIEW_APP, firstReviewApp);
        editor.commit();
    }

    public void setFirstRunApp(boolean firstRunApp) {
        editor.putBoolean(IS_FIRST_RUN_APP, firstRunApp);
        editor.commit();
    }

    public void setFreeTrialSkuPrice(String freeTrialSkuPrice) {
        // Passing null acts as remove(), so after the commit getFreeTrialSkuPrice returns its
        // default again.
        editor.putString(FREE_TRIAL_SKU_PRICE, freeTrialSkuPrice);
        editor.commit();
    }

    public void setFirstCustomFont(boolean firstCustomFont) {
        editor.putBoolean(IS_FIRST_CUSTOM_FONT, firstCustomFont);
        editor.commit();
    }

    public void setLifetimeSkuPrice(String lifetimeSkuPrice) {
        editor.putString(LIFETIME_SKU_PRICE, lifetimeSkuPrice);
        editor.commit();
    }

    public void setMonthlySkuPrice(String monthlySkuPrice) {
        editor.putString(MONTHLY_SKU_PRICE, monthlySkuPrice);
        editor.commit();
    }

    public void setPolicyAgreed(boolean policyAgreed) {
        editor.putBoolean(POLICY_AGREED, policyAgreed);
        editor.commit();
    }

    public void setRatingAppIndex(int appIndex) {
        // Stored as an int with no range check.
        editor.putInt(RATING_APP_INDEX, appIndex);
        editor.commit();
    }

    public void setSplashShown(boolean splashShown) {
        editor.putBoolean(SPLASH_SHOWN, splashShown);
        editor.commit();
    }

    public void setChangingFont(boolean changingFont) {
        editor.putBoolean(CHANGING_FONT, changingFont);
        editor.commit();
    }

    public void setShowNotificationBar(boolean showNotificationBar) {
        editor.putBoolean(SHOW_NOTIFICATION_BAR, showNotificationBar);
        editor.commit();
    }

    public void setSixMonthsSkuPrice(String sixMonthsSkuPrice) {
        editor.putString(SIX_MONTHS_SKU_PRICE, sixMonthsSkuPrice);
        editor.commit();
    }

    public void setVipAccount(boolean vipAccount) {
        editor.putBoolean(IS_VIP_ACCOUNT, vipAccount);
        editor.commit();
    }

}
