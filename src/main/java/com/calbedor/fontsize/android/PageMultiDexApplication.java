/*
 * Application object that sets up process-wide state once in onCreate and exposes it through
 * static fields and getters. onCreate first forces the light theme, then stores the application
 * context and PreferencesManager. Only after that does it start Firebase, analytics and Remote
 * Config, because those steps and isSubscribed read the stored context and preferences. A
 * successful Remote Config fetch overwrites the static SKU ids and app-open ad unit id, then looks
 * up the country to log a one-time first visit. The create methods build a fresh repository graph
 * per call, sharing mAdsConfig and one cached billing lifecycle.
 */
package com.calbedor.fontsize.android;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import app.font.size.core.ads.AdsConfig;
import app.font.size.core.ads.data.AppRepository;
import app.font.size.core.ads.data.local.AdRepository;
import app.font.size.core.ads.data.remote.AdsLocalSource;
import app.font.size.core.ads.data.remote.api.AdsRemoteSource;
import app.font.size.core.ads.data.remote.api.AdsRemoteSourceImpl;
import app.font.size.core.data.model.CountryResponse;
import app.font.size.core.data.remote.RetrofitClient;
import app.font.size.core.data.repository.CountryRepository;
import app.util.AnalyticsHelper;
import app.font.size.core.util.AppInitializer;
import app.font.size.core.util.AppOpenUtils;
import app.util.PreferencesManager;

import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.help.AppOpenManager;
import com.calbedor.fontsize.android.inapp.billing.BillingClientLifecycle;
import com.calbedor.fontsize.android.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.fontsize.android.inapp.data.disk.AppDatabase;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PageMultiDexApplication extends MultiDexApplication {

    /**
     * Local switch for app-open ads. isOpenAdsEnabled also needs the Remote Config flag
     * IS_OPEN_ADS, so either one can turn them off.
     */
    public static boolean openAdsAllowed = true;
    public static PreferencesManager appPrefs;
    public static Context appContext;

    /**
     * SKU ids start with these values and keep them until a Remote Config fetch succeeds; code
     * reading them before then sees the defaults.
     */
    public static String monthlySku = "monthly_subscription_new";
    public static String sixMonthsSku = "six_months_subscription";
    public static String freeTrialSku = "free_trial_subscription";
    public static String lifetimeSku = "lifetime_production";
    /**
     * Keeps the starting lifetime id, since lifetimeSku itself may be replaced by Remote Config.
     */
    public static String lifetimeSkuDefault = "lifetime_production";
    public static Boolean adsEnabledFlag = true;
    /**
     * Set to true only in the successful fetch callback; it stays false after a failed fetch.
     */
    public static Boolean remoteConfigReady = false;
    public static Boolean remoteConfigDefault = false;
    public static BillingClientLifecycle billingLifecycle;
    public static BillingInAppClientLifecycle billingInAppLifecycle;
    public static String openAppAdId = "ca-app-pub-0000000000000000/0000000000";

    public final AdsConfig mAdsConfig = new AdsConfig();

    public static Context getAppContext() {
        return appContext;
    }

    public static PreferencesManager getAppPrefs() {
        return appPrefs;
    }

    public static boolean isOpenAdsEnabled() {
        return openAdsAllowed && FirebaseRemoteConfig.getInstance().getBoolean("IS_OPEN_ADS");
    }

    public static boolean shouldShowAppOpenAd() {
        // True only for users not marked VIP whose AppOpenUtils check also passes; the VIP check
        // runs first.
        return !isSubscribed() && AppOpenUtils.shouldShow(getAppContext());
    }

    /**
     * Reads appPrefs, which is null until onCreate assigns it.
     */
    public static boolean isSubscribed() {
        return appPrefs.isVipAccount();
    }

    public static void setOpenAdsAllowed(boolean allowed) {
        openAdsAllowed = allowed;
    }

    public static void setSubscribed(boolean subscribed) {
        appPrefs.setVipAccount(subscribed);
    }

    public BillingClientLifecycle getBillingLifecycle() {
        // Created on the first call and kept in the static field, so later calls and every
        // repository built by createRepository share one instance.
        if (billingLifecycle == null) {
            billingLifecycle = BillingClientLifecycle.getInstance(this);
        }
        return billingLifecycle;
    }

    public BillingInAppClientLifecycle getBillingInAppLifecycle() {
        if (null == billingInAppLifecycle)
            billingInAppLifecycle = BillingInAppClientLifecycle.getInstance(this);
        return billingInAppLifecycle;
    }

    public AppDatabase getAppDatabase() {
        return AppDatabase.getInstance(this);
    }

    public AdRepository createAdRepository() {
        return AdRepository.create(mAdsConfig, getAppDatabase());
    }

    /**
     * Each call builds a new AdRepository and AdsLocalSource (and through it a new remote source),
     * while mAdsConfig and the billing lifecycle are shared.
     */
    public AppRepository createRepository() {
        return AppRepository.create(createAdRepository(), createLocalSource(), getBillingLifecycle());
    }

    public AdsRemoteSource createDataSource() {
        return AdsRemoteSourceImpl.create();
    }

    public AdsLocalSource createLocalSource() {
        return AdsLocalSource.create(mAdsConfig, createDataSource());
    }

    public final void initRemoteConfig() {
        FirebaseApp.initializeApp(this);

        AnalyticsHelper.init(appContext);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        // Remote Config fetches from the server at most once per 60 seconds and serves cached
        // values in between.
        configSettings.setMinimumFetchIntervalInSeconds(60L);
        remoteConfig.setConfigSettingsAsync(configSettings.build());
        // The XML defaults answer lookups such as IS_OPEN_ADS until a fetch has been activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // On failure nothing changes: the SKU fields keep their previous values,
                // remoteConfigReady stays false and no country lookup runs.
                if (task.isSuccessful()) {
                    remoteConfigReady = true;
                    // Remote values replace the default SKU ids and the app-open ad unit
                    monthlySku = FirebaseRemoteConfig.getInstance().getString("MONTHLY_SKU");
                    lifetimeSku = FirebaseRemoteConfig.getInstance().getString("LIFETIME_SKU");
                    sixMonthsSku = FirebaseRemoteConfig.getInstance().getString("SIX_MONTHS_SKU");
                    freeTrialSku = FirebaseRemoteConfig.getInstance().getString("FREE_TRIAL_SKU");
                    openAppAdId = FirebaseRemoteConfig.getInstance().getString("OPEN_APP_ADS_ID");

                    // The country request runs on the io scheduler and delivers on the main
                    // thread; errors go to an empty handler and are dropped.
                    CountryRepository.create(RetrofitClient.getInstance().getCountryService())
                            .getCountry()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::logFirstVisit, throwable -> {
                            });
                }
            }
            private void logFirstVisit(CountryResponse response) throws Exception {
                // The country code is stored on every successful lookup. The event below is logged
                // only once, because the first-run flag is cleared before logging.
                PageMultiDexApplication.getAppPrefs().setCountryCode(response.getCountryCode());
                if (PageMultiDexApplication.getAppPrefs().isFirstRunApp()) {
                    PageMultiDexApplication.getAppPrefs().setFirstRunApp(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("country_code", response.getCountryCode());
                    bundle.putString("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                    AnalyticsHelper.logEventWithBundle("first_visit", bundle);
                }
            }


        });
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Forces light mode for all activities regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
        );
        appContext = getApplicationContext();
        appPrefs = PreferencesManager.getInstance(appContext);


        initRemoteConfig();

        AppInitializer.getInstance().initialize(appContext);
        // Subscription is checked once at startup; only non-VIP users get an AppOpenManager here.
        if (!isSubscribed()){
            new AppOpenManager(this);
        }
    }
}
