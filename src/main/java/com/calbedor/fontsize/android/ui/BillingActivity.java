/*
 * Shows a paywall offering a free-trial subscription, a monthly subscription and a lifetime in-app
 * purchase. onCreate binds views, fills texts from remote config, starts the video, close
 * countdown and arrow animation, then ties in the application's two billing lifecycles and three
 * view models. A buy click asks a view model to buy; its buyEvent carries BillingFlowParams back
 * here, and the matching lifecycle launches the flow. Purchases reported by either lifecycle go to
 * PurchaseStatusViewModel, while a successful-purchase broadcast, received between onResume and
 * onStop, marks the user subscribed and opens MainActivity.
 */
package com.calbedor.fontsize.android.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.inapp.billing.BillingClientLifecycle;
import com.calbedor.fontsize.android.inapp.billing.BillingInAppClientLifecycle;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import app.util.AnalyticsHelper;
import app.viewmodel.InAppViewModel;
import app.viewmodel.PurchaseStatusViewModel;
import app.viewmodel.SubscriptionViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

public class BillingActivity extends AppCompatActivity {

    /**
     * Only broadcasts with exactly this action lead to onPurchaseCompleted.
     */
    private static final String ACTION_SUCCESSFUL_PURCHASE = "ACTION_SUCCESSFUL_PURCHASE";

    /**
     * Started in setupContent and again in every onResume, and restarted two seconds after each
     * completion.
     */
    @BindView(R.id.videoView)
    public VideoView videoView;

    /**
     * Disabled until the five-second countdown in startCloseCountdown finishes.
     */
    @BindView(R.id.btnClose)
    public RippleView btnClose;
    /**
     * Both trial buttons end in subsViewModel.buyFreeTrial(); setupContent shows btnTrial3Days2
     * and hides freeTrialLayout.
     */
    @BindView(R.id.btnTrial3Days)
    public RippleView btnTrial3Days;
    @BindView(R.id.btnTrial3Days2)
    public RippleView btnTrial3Days2;
    @BindView(R.id.btnBuyLifetime)
    public RippleView btnBuyLifetime;
    @BindView(R.id.btnBuyMonthly)
    public RippleView btnBuyMonthly;
    @BindView(R.id.btnLoadMore)
    public RippleView btnLoadMore;

    @BindView(R.id.lifeTimeLayout)
    public RelativeLayout lifeTimeLayout;
    @BindView(R.id.freeTrialLayout)
    public RelativeLayout freeTrialLayout;

    /**
     * rvCloseLayout is hidden and ivClose shown when the countdown ends, and ivClose's visibility
     * is what onBackPressed checks before leaving.
     */
    @BindView(R.id.rvCloseLayout)
    public RelativeLayout rvCloseLayout;
    @BindView(R.id.ivClose)
    public AppCompatImageView ivClose;
    @BindView(R.id.tvClose)
    public TextView tvClose;
    /**
     * Both subtitle views receive the same remote text, but setupContent shows only the first.
     */
    @BindView(R.id.tvBillingSubtitle)
    public TextView tvBillingSubtitle;
    @BindView(R.id.tvBillingSubtitle2)
    public TextView tvBillingSubtitle2;
    @BindView(R.id.tvBillingButtonLabel)
    public TextView tvBillingButtonLabel;
    @BindView(R.id.tvBillingButtonLabel2)
    public TextView tvBillingButtonLabel2;
    @BindView(R.id.tvSubtitleBillingFreeTrial)
    public TextView tvSubtitleBillingFreeTrial;
    @BindView(R.id.tvTitleBillingLifetime)
    public TextView tvTitleBillingLifetime;
    @BindView(R.id.tvSubtitleBillingLifetime)
    public TextView tvSubtitleBillingLifetime;
    @BindView(R.id.tvOfferBillingLifetime)
    public TextView tvOfferBillingLifetime;
    @BindView(R.id.tvTitleBillingMonthly)
    public TextView tvTitleBillingMonthly;
    @BindView(R.id.tvSubtitleBillingMonthly)
    public TextView tvSubtitleBillingMonthly;
    @BindView(R.id.tvBillingDesc01)
    public TextView tvBillingDesc01;
    /**
     * Expanded to 100 lines when btnLoadMore completes its ripple.
     */
    @BindView(R.id.tvPolicyDesc)
    public TextView tvPolicyDesc;
    @BindView(R.id.tvLoadMore)
    public TextView tvLoadMore;

    @BindView(R.id.ivMoveTrial3Days)
    public AppCompatImageView ivMoveTrial3Days;
    /**
     * Arrow that startSlideAnimation moves across its parent in an endless loop.
     */
    @BindView(R.id.ivMoveLifetime)
    public AppCompatImageView ivMoveLifetime;

    /**
     * Kept so a second startCloseCountdown call or onDestroy can cancel it before its onFinish
     * touches the views.
     */
    public CountDownTimer closeCountDownTimer;
    public SubscriptionViewModel subsViewModel;
    public InAppViewModel inAppViewModel;

    /**
     * billingClientLifecycle launches the subscription flows and inAppBillingLifecycle the
     * lifetime flow; both come from the application object and only observe this activity's
     * lifecycle.
     */
    public BillingClientLifecycle billingClientLifecycle;
    public BillingInAppClientLifecycle inAppBillingLifecycle;
    /**
     * Receives every reported purchase through verifyPurchases.
     */
    public PurchaseStatusViewModel purchaseHandler;

    /**
     * Created with the activity for the first onResume; onStop unregisters and nulls it, so later
     * onResume calls build a fresh instance.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_SUCCESSFUL_PURCHASE)) {
                onPurchaseCompleted();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);
        // Views must be bound before setupContent, which uses videoView and the text views
        // straight away.
        ButterKnife.bind(this);
        setupContent();
        // LiveData observers registered here with this activity as owner only get callbacks while
        // it is at least started.
        observeViewModels();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the close countdown so its onFinish cannot run on a destroyed activity's views.
        if (closeCountDownTimer != null) {
            closeCountDownTimer.cancel();
        }

        // Re-allows the app-open ads that onStart switched off.
        PageMultiDexApplication.setOpenAdsAllowed(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Needed because onStop nulls the receiver, so coming back from the background requires a
        // new instance before registering.
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(ACTION_SUCCESSFUL_PURCHASE)) {
                        onPurchaseCompleted();
                    }
                }
            };
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SUCCESSFUL_PURCHASE);
        // On API 33 and later the export flag can be passed; RECEIVER_NOT_EXPORTED admits only
        // broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, filter);
        }

        // Playback is started on every resume, including the first one right after onCreate has
        // already started it.
        videoView.start();

        // Runs on every resume, after setupContent has filled the texts in onCreate.
        applyTextScaling();
    }

    @Override
    public void onStart() {
        super.onStart();
        // App-open ads stay off while this screen is shown; onStop does not turn them back on,
        // only onDestroy does.
        PageMultiDexApplication.setOpenAdsAllowed(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (purchaseReceiver != null) {
            // Unregistering a receiver that is not registered throws, so the exception is printed
            // and ignored; the field is nulled either way so onResume builds a new receiver.
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    public final void onPurchaseCompleted() {
        Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        // Sets the app-wide flag and also the persistent adsRemoved value, which observeViewModels
        // reads back on the next visit to this screen.
        PageMultiDexApplication.setSubscribed(true);
        PageMultiDexApplication.getAppPrefs().setAdsRemoved(true);
        // MainActivity is started without finishing this activity, which stays in the back stack.
        openMainActivity();
    }

    public final void observeViewModels() {
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingLifecycle();
        // addObserver ties the shared billing lifecycle to this activity's lifecycle events.
        getLifecycle().addObserver(billingClientLifecycle);

        inAppBillingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppLifecycle();
        getLifecycle().addObserver(inAppBillingLifecycle);

        subsViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        inAppViewModel = ViewModelProviders.of(this).get(InAppViewModel.class);
        purchaseHandler = ViewModelProviders.of(this).get(PurchaseStatusViewModel.class);

        // True if the subscription view model reports a subscription or an earlier purchase set
        // adsRemoved; for example, a lifetime buyer without a subscription still counts as
        // subscribed through the prefs value.
        PageMultiDexApplication.setSubscribed(subsViewModel.hasSubscription() || PageMultiDexApplication.getAppPrefs().isAdsRemoved());

        subsViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    // Before launching, the SKU of the first entry of zzj(), cast to SkuDetails,
                    // is stored in lifetimeSkuDefault and remoteConfigDefault is set to true.
                    PageMultiDexApplication.lifetimeSkuDefault = ((SkuDetails) billingFlowParams.zzj().get(0)).getSku();
                    PageMultiDexApplication.remoteConfigDefault = true;
                    // This activity is passed as host because the billing flow is shown over it.
                    billingClientLifecycle.launchBillingFlow(BillingActivity.this, billingFlowParams);
                }
            }
        });

        // Subscription and lifetime purchases are verified alike.
        Observer<List<Purchase>> purchasesObserver = new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {

                // A null list is ignored; an empty list passes through and registers nothing.
                if (purchases != null) {
                    verifyPurchases(purchases);
                }
            }
        };
        // Because both observations are tied to this activity, updates posted while it is stopped
        // arrive as the latest value once it is started again.
        billingClientLifecycle.purchaseUpdates.observe(this, purchasesObserver);
        inAppBillingLifecycle.purchaseUpdates.observe(this, purchasesObserver);

        inAppViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.lifetimeSkuDefault = ((SkuDetails) billingFlowParams.zzj().get(0)).getSku();
                    PageMultiDexApplication.remoteConfigDefault = true;
                    // Lifetime params go to inAppBillingLifecycle, unlike the subscription params
                    // above, which go to billingClientLifecycle.
                    inAppBillingLifecycle.launchBillingFlow(BillingActivity.this, billingFlowParams);
                }
            }
        });
    }

    public final void setupContent() {
        // Any earlier countdown is cancelled inside startCloseCountdown before a new one starts.
        startCloseCountdown();

        // The android.resource URI addresses the raw resource main_video_pm inside this package.
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.main_video_pm));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Replay the video two seconds after it ends.
                new CountDownTimer(2000, 1000) {
                    // Only onFinish matters; the one-second ticks do nothing.
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        videoView.start();
                    }
                }.start();
            }
        });
        videoView.start();

        // Only the lifetime arrow is animated.
        startSlideAnimation(ivMoveLifetime);

        // The trial offer shows through btnTrial3Days2 while freeTrialLayout is hidden; the
        // lifetime offer stays visible.
        freeTrialLayout.setVisibility(View.GONE);
        btnTrial3Days2.setVisibility(View.VISIBLE);

        lifeTimeLayout.setVisibility(View.VISIBLE);

        tvBillingSubtitle.setVisibility(View.VISIBLE);
        tvBillingSubtitle2.setVisibility(View.GONE);

        // Texts come from remote config; "####" is replaced by the matching price.
        String temp = FirebaseRemoteConfig.getInstance().getString("BILLING_SUBTITLE");
        // Each key is applied only when non-empty, so a key that remote config does not supply
        // keeps the layout's own text.
        if (!temp.equals("")) {
            // Example: "Try free, then #### per week" with a stored trial price of "1.99" becomes
            // "Try free, then 1.99 per week"; every occurrence is replaced.
            temp = temp.replace("####", PageMultiDexApplication.getAppPrefs().getFreeTrialSkuPrice());
            // The two-argument Html.fromHtml exists from API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvBillingSubtitle.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
                tvBillingSubtitle2.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvBillingSubtitle.setText(Html.fromHtml(temp));
                tvBillingSubtitle2.setText(Html.fromHtml(temp));
            }
        }
        temp = FirebaseRemoteConfig.getInstance().getString("BILLING_BUTTON_LABEL");
        if (!temp.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvBillingButtonLabel.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
                tvBillingButtonLabel2.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvBillingButtonLabel.setText(Html.fromHtml(temp));
                tvBillingButtonLabel2.setText(Html.fromHtml(temp));
            }
        }
        temp = FirebaseRemoteConfig.getInstance().getString("SUBTITLE_BILLING_FREE_TRIAL");
        if (!temp.equals("")) {
            // Uses the free-trial price, like BILLING_SUBTITLE and POLICY_DESC.
            temp = temp.replace("####", PageMultiDexApplication.getAppPrefs().getFreeTrialSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvSubtitleBillingFreeTrial.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvSubtitleBillingFreeTrial.setText(Html.fromHtml(temp));
            }
        }
        temp = FirebaseRemoteConfig.getInstance().getString("TITLE_BILLING_LIFETIME");
        if (!temp.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTitleBillingLifetime.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvTitleBillingLifetime.setText(Html.fromHtml(temp));
            }
        }
        temp = FirebaseRemoteConfig.getInstance().getString("SUBTITLE_BILLING_LIFETIME");
        if (!temp.equals("")) {
            // Uses the lifetime SKU price.
            temp = temp.replace("####", PageMultiDexApplication.getAppPrefs().getLifetimeSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvSubtitleBillingLifetime.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvSubtitleBillingLifetime.setText(Html.fromHtml(temp));
            }
        }
        temp = FirebaseRemoteConfig.getInstance().getString("OFFER_BILLING_LIFETIME");
        if (!temp.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvOfferBillingLifetime.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvOfferBillingLifetime.setText(Html.fromHtml(temp));
            }
        }
        temp = FirebaseRemoteConfig.getInstance().getString("TITLE_BILLING_MONTHLY");
        if (!temp.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTitleBillingMonthly.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvTitleBillingMonthly.setText(Html.fromHtml(temp));
            }
        }
        temp = FirebaseRemoteConfig.getInstance().getString("SUBTITLE_BILLING_MONTHLY");
        if (!temp.equals("")) {
            // Uses the monthly SKU price.
            temp = temp.replace("####", PageMultiDexApplication.getAppPrefs().getMonthlySkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvSubtitleBillingMonthly.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvSubtitleBillingMonthly.setText(Html.fromHtml(temp));
            }
        }
        temp = FirebaseRemoteConfig.getInstance().getString("BILLING_DESC_01");
        if (!temp.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvBillingDesc01.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvBillingDesc01.setText(Html.fromHtml(temp));
            }
        }
        temp = FirebaseRemoteConfig.getInstance().getString("POLICY_DESC");
        if (!temp.equals("")) {
            // The policy text takes the free-trial price, not the monthly or lifetime one.
            temp = temp.replace("####", PageMultiDexApplication.getAppPrefs().getFreeTrialSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvPolicyDesc.setText(Html.fromHtml(temp, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvPolicyDesc.setText(Html.fromHtml(temp));
            }
        }
    }

    /**
     * Called from onResume, so sizes are set again each time the activity returns to the
     * foreground.
     */
    public final void applyTextScaling() {
        // Sizes are divided by the system font scale so the screen keeps its layout.
        float fontScale = getResources().getConfiguration().fontScale;

        // Example: a dimension that resolves to 39px at fontScale 1.3 is set to 30px;
        // COMPLEX_UNIT_PX keeps setTextSize from scaling the value a second time.
        tvClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_18ssp) / fontScale);
        tvBillingDesc01.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / fontScale);
        tvBillingSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / fontScale);
        tvBillingSubtitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / fontScale);
        tvBillingButtonLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_18ssp) / fontScale);
        tvBillingButtonLabel2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_18ssp) / fontScale);
        tvSubtitleBillingFreeTrial.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14ssp) / fontScale);

        tvTitleBillingMonthly.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_18ssp) / fontScale);
        tvSubtitleBillingMonthly.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14ssp) / fontScale);
        tvTitleBillingLifetime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_18ssp) / fontScale);
        tvOfferBillingLifetime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14ssp) / fontScale);
        tvSubtitleBillingLifetime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14ssp) / fontScale);

        tvPolicyDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_12ssp) / fontScale);
        tvLoadMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_12ssp) / fontScale);
    }

    public final void verifyPurchases(List<Purchase> purchaseList) {
        for (Purchase purchase : purchaseList) {
            // Only the first SKU of each purchase is sent with its token, so a purchase covering
            // several SKUs is registered under its first one; an empty list registers nothing.
            String productId = purchase.getSkus().get(0);
            String token = purchase.getPurchaseToken();
            purchaseHandler.registerPurchase(productId, token);
        }
    }

    public final void openMainActivity() {
        // No flags are set, so MainActivity is placed on top of the current stack.
        startActivity(new Intent(this, MainActivity.class));
    }

    public final void startCloseCountdown() {
        // Cancelling a running timer keeps two countdowns from writing tvClose at once if this is
        // called again.
        if (closeCountDownTimer != null) {
            closeCountDownTimer.cancel();
        }
        // The close button is only enabled after a five-second countdown.
        btnClose.setEnabled(false);
        // Runs 5000 ms in total with a tick every 1000 ms.
        closeCountDownTimer = new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Adding 1 turns truncated seconds into a countdown that ends at 1: at 4999 ms
                // left, 4999/1000 is 4 and 5 is shown; at 999 ms it is 0 and 1 is shown.
                tvClose.setText("" + (millisUntilFinished / 1000 + 1));
            }

            public void onFinish() {
                // Swapping the countdown for ivClose enables the button and also unlocks
                // onBackPressed, which checks ivClose's visibility.
                rvCloseLayout.setVisibility(View.INVISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                btnClose.setEnabled(true);
            }
        }.start();
    }

    public final void startSlideAnimation(final AppCompatImageView ivArrow) {
        // Moves from the view's own position by the full parent width horizontally (0 to 1.0 of
        // the parent), with no vertical movement.
        TranslateAnimation transAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        transAnim.setDuration(2000);
        // INFINITE with RESTART jumps back to the start every two seconds, so onAnimationEnd runs
        // only if the animation is cancelled or cleared.
        transAnim.setRepeatCount(Animation.INFINITE);
        transAnim.setRepeatMode(Animation.RESTART);
        transAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                ivArrow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                ivArrow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivArrow.setVisibility(View.GONE);
            }
        });

        ivArrow.startAnimation(transAnim);
    }

    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        // The action runs from the ripple-complete callback rather than the click itself, and each
        // click installs an equal listener again.
        btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

            @Override
            public void onComplete(RippleView r) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until the countdown shows ivClose, so neither the system back key nor
        // btnClose leaves the screen during the first five seconds.
        if (ivClose.getVisibility() == View.VISIBLE) {
            AnalyticsHelper.logEvent("click_close_sub");
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btnLoadMore)
    public void btnLoadMoreClicked() {
        btnLoadMore.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

            @Override
            public void onComplete(RippleView r) {
                // The visibility check makes a later ripple completion do nothing once the button
                // is hidden.
                if (btnLoadMore.getVisibility() == View.VISIBLE) {
                    btnLoadMore.setVisibility(View.GONE);
                    // 100 lines lets the full policy text show.
                    tvPolicyDesc.setMaxLines(100);
                }
            }
        });
    }

    @OnClick(R.id.btnTrial3Days)
    public void btnTrial3DaysClicked() {
        btnTrial3Days.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

            @Override
            public void onComplete(RippleView r) {
                // Both trial buttons log the same event name, so analytics cannot tell them apart.
                AnalyticsHelper.logEvent("click_buy_sub_free_trial");

                // The resulting params arrive through subsViewModel.buyEvent, observed in
                // observeViewModels.
                subsViewModel.buyFreeTrial();
            }
        });
    }

    @OnClick(R.id.btnBuyMonthly)
    public void btnBuyMonthlyClicked() {
        btnBuyMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

            @Override
            public void onComplete(RippleView r) {
                AnalyticsHelper.logEvent("click_buy_sub_monthly");

                // The monthly params also come back on subsViewModel.buyEvent and launch through
                // billingClientLifecycle.
                subsViewModel.buyMonthly();
            }
        });
    }

    @OnClick(R.id.btnBuyLifetime)
    public void btnBuyLifetimeClicked() {
        btnBuyLifetime.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

            @Override
            public void onComplete(RippleView r) {
                AnalyticsHelper.logEvent("click_buy_life_time");

                // The lifetime purchase goes through inAppViewModel, so its params come back on
                // inAppViewModel.buyEvent.
                inAppViewModel.buyLifetime();
            }
        });
    }

    @OnClick(R.id.btnTrial3Days2)
    public void btnTrial3Days2Clicked() {
        btnTrial3Days2.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

            @Override
            public void onComplete(RippleView r) {
                AnalyticsHelper.logEvent("click_buy_sub_free_trial");

                subsViewModel.buyFreeTrial();
            }
        });
    }
}
