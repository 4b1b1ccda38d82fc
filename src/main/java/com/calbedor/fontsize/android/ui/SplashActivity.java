/*
 * Holds the splash screen until remote config is ready and, for non-subscribers, an interstitial
 * has loaded, or until a timeout ends the wait. onCreate marks the splash as shown and starts a
 * countdown that ticks every second, lasting 4 s for subscribers and 20 s for everyone else. Each
 * tick may set up billing once config is ready, asks for an interstitial at most once, and leaves
 * early when both conditions hold. onFinish sets up billing if that is still needed and then
 * navigates in any case.
 */
package com.calbedor.fontsize.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.inapp.billing.BillingClientLifecycle;
import com.calbedor.fontsize.android.inapp.billing.BillingInAppClientLifecycle;

import androidx.lifecycle.ViewModelProviders;

import app.util.AdsManager;
import app.util.AnalyticsHelper;
import app.common.base.core.viewmodel.PurchaseViewModel;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvLoading) public TextView tvLoading;

    public CountDownTimer countDownTimer;
    /**
     * Becomes true once setupBillingLifecycles has run, so neither the tick path nor the finish
     * path sets up billing twice.
     */
    public boolean canProceed = false;
    /**
     * Makes sure loadInterstitial is called at most once per splash, even if the ad never becomes
     * available.
     */
    public boolean adRequested = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        PageMultiDexApplication.getAppPrefs().setSplashShown(true);
        // Subscribers wait for no ad, so their wait limit is shorter.
        long waitTime = PageMultiDexApplication.isSubscribed() ? 4000 : 20000;
        startCountdown(waitTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTextSizes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and onFinish, so no navigation is started from a
        // destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void updateTextSizes() {
        // 48 px at fontScale 2.0 is set as 24 px.
        float fontScale = getResources().getConfiguration().fontScale;
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_24ssp) / fontScale);
        tvLoading.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14ssp) / fontScale);
    }

    public final void navigateToMain() {
        // Show interstitial ad if eligible, then proceed
        if (PageMultiDexApplication.shouldShowAppOpenAd()) {
            AdsManager.getInstance().showInterstitialAd(new AdsManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    AnalyticsHelper.logEvent("count_interstitial_ads");
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onAdFailedToLoad() {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }, this);
        } else {
            // If ad should not be shown, simply open MainActivity without waiting
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }

    public final void startCountdown(long duration) {
        // Any earlier countdown is cancelled first, so only one timer drives navigation.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (PageMultiDexApplication.remoteConfigReady && !canProceed) {
                    canProceed = true;
                    setupBillingLifecycles();
                }

                // Ad loading waits until the ads manager reports it is initialized; until then,
                // each tick skips this block.
                if (!PageMultiDexApplication.isSubscribed() && AdsManager.getInstance().getInitialized()) {
                    if (!AdsManager.getInstance().isAdAvailable() && !adRequested) {
                        adRequested = true;
                        AdsManager.getInstance().loadInterstitial();
                    }
                }

                // Leaves early once both are ready (a subscriber waits for no ad). cancel() also
                // prevents onFinish, so navigation happens once.
                if (canProceed && (PageMultiDexApplication.isSubscribed() || AdsManager.getInstance().isAdAvailable())) {
                    navigateToMain();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // On timeout, billing is still set up before leaving, even if remote config never
                // became ready.
                if (!canProceed) {
                    canProceed = true;
                    setupBillingLifecycles();
                }

                // Navigation happens whether or not an ad has loaded.
                navigateToMain();
            }
        }.start();
    }

    public final void setupBillingLifecycles() {
        // Attach the billing lifecycles to this activity and update the subscription flag
        BillingClientLifecycle billingClientLifecycle =
                ((PageMultiDexApplication) getApplication()).getBillingLifecycle();
        // Adding the billing clients as observers ties them to this activity's lifecycle events.
        getLifecycle().addObserver(billingClientLifecycle);

        BillingInAppClientLifecycle billingInAppClientLifecycle =
                ((PageMultiDexApplication) getApplication()).getBillingInAppLifecycle();
        getLifecycle().addObserver(billingInAppClientLifecycle);

        PurchaseViewModel purchaseViewModel = ViewModelProviders.of(this).get(PurchaseViewModel.class);
        // The subscription counts as true when a purchase is recorded or when prefs report a first
        // install. Later ticks read isSubscribed in their early-exit test and their ad-loading
        // test.
        PageMultiDexApplication.setSubscribed(purchaseViewModel.isPurchased()
                || PageMultiDexApplication.getAppPrefs().isFirstInstallApp());
    }
}
