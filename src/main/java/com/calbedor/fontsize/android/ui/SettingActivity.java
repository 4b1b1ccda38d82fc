/*
 * Runs the settings screen: a notification-bar switch stored in app prefs, plus rows for the
 * policy, premium, rating, sharing and contact. onCreate binds the views and then calls
 * setupSettings, which hides the premium row for subscribers and restores the switch before
 * attaching its listener. Each row's click installs a ripple-completion listener that logs an
 * analytics event and then opens a link, a dialog, a share chooser or BillingActivity. The rating
 * dialog's result is saved to app prefs, logged with one event per star count, and can open the
 * store listing. Going back plays a slide animation.
 */
package com.calbedor.fontsize.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.ui.dialog.AppReviewDialog;

import app.util.AnalyticsHelper;
import app.util.NetworkChecker;

public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.btnBack) public RippleView btnBack;
    @BindView(R.id.headerTitle) public TextView headerTitle;

    @BindView(R.id.scNotificationBar) public SwitchCompat scNotificationBar;
    @BindView(R.id.tvNotificationBar) public TextView tvNotificationBar;

    @BindView(R.id.btnPolicy) public RippleView btnPolicy;
    @BindView(R.id.tvPolicy) public TextView tvPolicy;

    @BindView(R.id.btnPremium) public RippleView btnPremium;
    @BindView(R.id.tvPremium) public TextView tvPremium;

    @BindView(R.id.btnAppReview) public RippleView btnAppReview;
    @BindView(R.id.tvAppReview) public TextView tvAppReview;

    @BindView(R.id.btnShareApp) public RippleView btnShareApp;
    @BindView(R.id.tvShareApp) public TextView tvShareApp;

    @BindView(R.id.btnContact) public RippleView btnContact;
    @BindView(R.id.tvContact) public TextView tvContact;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it reads and writes the bound switch and
        // premium row.
        setupSettings();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTextSizes();
    }

    // Setup notification toggle and premium button
    public final void setupSettings() {
        // Visibility is decided only here, at creation. btnPremiumClicked checks isSubscribed
        // again when tapped and shows a toast for subscribers instead of opening billing.
        if (PageMultiDexApplication.isSubscribed()) {
            btnPremium.setVisibility(View.GONE);
        } else {
            btnPremium.setVisibility(View.VISIBLE);
        }

        // setChecked runs before the listener is attached, so restoring the saved state logs no
        // event and writes nothing back to prefs.
        scNotificationBar.setChecked(PageMultiDexApplication.getAppPrefs().isShowNotificationBar());

        scNotificationBar.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Each toggle is saved at once; nothing else is updated here.
            PageMultiDexApplication.getAppPrefs().setShowNotificationBar(isChecked);
            if (isChecked) {
                AnalyticsHelper.logEvent("setting_notification_bar_turn_on");
            } else {
                AnalyticsHelper.logEvent("setting_notification_bar_turn_off");
            }
        });
    }

    public final void updateTextSizes() {
        // As on the other screens, dividing removes the system font scale: a 16ssp value resolving
        // to 24 px at fontScale 1.5 is set as 16 px.
        float scale = getResources().getConfiguration().fontScale;
        headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_21ssp) / scale);
        tvNotificationBar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / scale);
        tvPolicy.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / scale);
        tvPremium.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / scale);
        tvAppReview.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / scale);
        tvShareApp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / scale);
        tvContact.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / scale);
    }

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        // onBackPressed here is this class's own override, so the slide animation also plays for
        // the header back button.
        btnBack.setOnRippleCompleteListener(rippleView -> {
            // No analytics for back button
            onBackPressed();
        });
    }

    @OnClick(R.id.btnPremium)
    public void btnPremiumClicked() {
        btnPremium.setOnRippleCompleteListener(rippleView -> {
            AnalyticsHelper.logEvent("setting_remove_ads_click");
            // The subscription state is read when the ripple ends, not when the screen was built.
            if (!PageMultiDexApplication.isSubscribed()) {
                launchBillingActivity();
            } else {
                Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.btnPolicy)
    public void btnPolicyClicked() {
        btnPolicy.setOnRippleCompleteListener(rippleView -> {
            AnalyticsHelper.logEvent("setting_privacy_policy_click");
            // The link is whatever the string resource holds; the contact row passes a different
            // resource to the same helper.
            NetworkChecker.openLink(this, getString(R.string.link_policy));
        });
    }

    @OnClick(R.id.btnContact)
    public void btnContactClicked() {
        btnContact.setOnRippleCompleteListener(rippleView -> {
            AnalyticsHelper.logEvent("setting_contact_us_click");
            NetworkChecker.openLink(this, getString(R.string.email_feedback));
        });
    }

    @OnClick(R.id.btnAppReview)
    public void btnAppReviewClicked() {
        btnAppReview.setOnRippleCompleteListener(rippleView -> {
            AnalyticsHelper.logEvent("setting_rate_our_app_click");
            AppReviewDialog dialog = new AppReviewDialog(this, new AppReviewDialog.RateListener() {
                @Override
                public void onRate(int stars, boolean openedStore) {
                    // Any rating marks the first review as done and stores the chosen star count.
                    PageMultiDexApplication.getAppPrefs().setFirstReviewApp(false);
                    PageMultiDexApplication.getAppPrefs().setRatingAppIndex(stars);
                    Bundle rateBundle = new Bundle();
                    rateBundle.putBoolean("success", true);
                    AnalyticsHelper.logEventWithBundle("rate_setting", rateBundle);
                    // Any value other than 1 to 4, including 0 or values above 5, falls through to
                    // the 5-star event.
                    if (stars == 1) {
                        AnalyticsHelper.logEvent("rate_1_setting");
                    } else if (stars == 2) {
                        AnalyticsHelper.logEvent("rate_2_setting");
                    } else if (stars == 3) {
                        AnalyticsHelper.logEvent("rate_3_setting");
                    } else if (stars == 4) {
                        AnalyticsHelper.logEvent("rate_4_setting");
                    } else {
                        AnalyticsHelper.logEvent("rate_5_setting");
                    }
                    // The store is opened only when the dialog reports that this choice was made.
                    if (openedStore) {
                        try {
                            // The market: scheme needs an app that handles it. If none does,
                            // startActivity throws, and the catch opens the same listing as a web
                            // URL instead.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.calbedor.bigfont.android"));
                            startActivity(intent);
                        } catch (Exception e) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.calbedor.bigfont.android"));
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onCancel() {
                    // Cancel logs the same event with success set to false and leaves prefs
                    // unchanged.
                    Bundle rateBundle = new Bundle();
                    rateBundle.putBoolean("success", false);
                    AnalyticsHelper.logEventWithBundle("rate_setting", rateBundle);
                }
            });
            dialog.show();
        });
    }

    @OnClick(R.id.btnShareApp)
    public void btnShareAppClicked() {
        btnShareApp.setOnRippleCompleteListener(rippleView -> {
            AnalyticsHelper.logEvent("setting_share_app_click");
            // A plain-text send wrapped in a chooser, so the user picks the target app each time.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.calbedor.bigfont.android");
            startActivity(Intent.createChooser(sendIntent, "Share"));
        });
    }

    public final void launchBillingActivity() {
        // No result is awaited, and setupSettings does not run again on return, so the premium row
        // keeps its earlier visibility.
        Intent intent = new Intent(this, BillingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so it replaces the transition for this back navigation.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
