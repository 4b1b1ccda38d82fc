/*
 * Keeps the user from reaching the main screen until they tick a policy box, and asks for the
 * system write-settings grant on the way. The box row flips policyConfirmed and the Start button's
 * enabled state together. Start then either navigates at once or shows PermissionDialog. Choosing
 * Allow opens this package's write-settings screen and starts checkPermissionRunnable polling on
 * the main-thread handler until canWrite reports true; choosing Deny navigates anyway.
 * navigateToMain records policy agreement in app prefs, may show an interstitial, and then starts
 * MainActivity.
 */
package com.calbedor.fontsize.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.ui.dialog.PermissionDialog;

import app.util.AdsManager;
import app.util.AnalyticsHelper;

public class PermissionActivity extends AppCompatActivity {
    /**
     * These public fields are assigned by PermissionActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, so they are null before that call.
     */
    @BindView(R.id.tvPermissionTitle) public TextView tvPermissionTitle;
    @BindView(R.id.tvPermissionDesc) public TextView tvPermissionDesc;
    @BindView(R.id.btnConfirmPolicy) public RippleView btnConfirmPolicy;
    @BindView(R.id.ivConfirmPolicy) public AppCompatImageView ivConfirmPolicy;
    @BindView(R.id.tvConfirmPolicy) public TextView tvConfirmPolicy;
    @BindView(R.id.tvStart) public TextView tvStart;
    @BindView(R.id.tvStartDesc) public TextView tvStartDesc;
    @BindView(R.id.btnStart) public RippleView btnStart;

    /**
     * Starts false to match btnStart being disabled in onCreate, and each completed confirm ripple
     * flips it so the two stay in step. It is a plain field, so a recreated activity starts again
     * from false with the button disabled.
     */
    public boolean policyConfirmed = false;

    // Handler to periodically check WRITE_SETTINGS permission change
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Polls while the user is in the system Settings screen. It stops rescheduling once the
     * permission is found granted, and then it navigates once, or when the screen is destroyed.
     */
    public final Runnable checkPermissionRunnable = new Runnable() {
        @Override
        public void run() {
            // canWrite is read fresh on every run, because the grant is changed in the system
            // Settings screen, not in this activity.
            if (isWriteSettingsAllowed()) {
                navigateToMain();
            } else {
                // If not granted yet, keep checking every 500ms until granted
                handler.postDelayed(this, 500);
            }
        }
    };

    // Checks if WRITE_SETTINGS permission is allowed
    public final boolean isWriteSettingsAllowed() {
        // Settings.System.canWrite exists only from API 23, so the call is guarded by the version
        // check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return Settings.System.canWrite(getApplicationContext());
        }
        return true; // For Android versions below 6.0 permission granted automatically
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // Must follow setContentView so that every bound id exists in the inflated layout; the
        // fields used below depend on this call.
        ButterKnife.bind(this);

        btnStart.setEnabled(false); // Disable button initially (disabled look)

        // Set HTML formatted text to tvConfirmPolicy
        String policyText = "I have read and understood the <font color='#0379FF'>Privacy Policy</font> and <font color='#0379FF'>Terms of Service</font>.";
        // Html.fromHtml turns the font tags into colored spans, and BufferType.SPANNABLE lets the
        // TextView keep those spans.
        tvConfirmPolicy.setText(Html.fromHtml(policyText), TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onCreate has bound the views, so the text sizes are applied
        // again each time the screen returns.
        updateTextSizes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, a poll still pending while the user is in Settings would keep re-posting
        // itself and could call navigateToMain after the screen is gone.
        handler.removeCallbacks(checkPermissionRunnable);
    }

    public final void updateTextSizes() {
        // getDimension returns pixels that already include the system font scale, and dividing by
        // fontScale undoes it. For example, a value resolving to 54 px at fontScale 1.5 is set as
        // 36 px, so this screen's text ignores the user's font-size setting.
        float fontScale = getResources().getConfiguration().fontScale;
        tvPermissionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_36ssp) / fontScale);
        tvPermissionDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / fontScale);
        tvConfirmPolicy.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / fontScale);
        tvStart.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_18ssp) / fontScale);
        tvStartDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / fontScale);
    }

    @OnClick(R.id.btnConfirmPolicy)
    public void btnConfirmPolicyClicked() {
        // The click only installs the ripple's completion listener. The toggle itself runs when
        // the ripple animation ends.
        btnConfirmPolicy.setOnRippleCompleteListener(rippleView -> {
            if (policyConfirmed) {
                btnStart.setEnabled(false);
                ivConfirmPolicy.setImageResource(R.drawable.ic_unchecked_welcome);
            } else {
                btnStart.setEnabled(true);
                ivConfirmPolicy.setImageResource(R.drawable.ic_checked_welcome);
            }
            // The flip comes after the branch, so the branch reads the old value. Starting from
            // false, it enables Start, shows the checked icon, and then becomes true.
            policyConfirmed = !policyConfirmed;
        });
    }

    @OnClick(R.id.btnStart)
    public void btnStartClicked() {
        btnStart.setOnRippleCompleteListener(rippleView -> {
            // Confirmation is checked again when the ripple ends, instead of relying only on the
            // button's disabled state.
            if (policyConfirmed) {
                // If the grant is already present, or the device is below API 23, the dialog is
                // skipped and navigation happens at once.
                if (isWriteSettingsAllowed()) {
                    navigateToMain();
                } else {
                    showPermissionDialog();
                }
            }
        });
    }

    public final void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, new PermissionDialog.PermissionListener() {
            @Override
            public void onAllow() {
                AnalyticsHelper.logEvent("permission_allow_click");
                try {
                    // ACTION_MANAGE_WRITE_SETTINGS with a package: URI opens the write-settings
                    // toggle for this app only.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If no activity resolves the intent, neither the poll nor the Settings screen
                    // starts, and the user stays on this screen.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // Start checking permission every 500ms after opening Settings; a
                        // poll left from an earlier Allow is dropped, so only one runs.
                        handler.removeCallbacks(checkPermissionRunnable);
                        handler.postDelayed(checkPermissionRunnable, 500);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any failure while building or launching the intent is only printed, and the
                    // user stays here.
                    e.printStackTrace();
                }
            }

            @Override
            public void onDeny() {
                AnalyticsHelper.logEvent("permission_deny_click");
                // Deny still goes on to the main screen, and navigateToMain also marks the policy
                // as agreed.
                navigateToMain();
            }
        });
        permissionDialog.show();
    }

    public final void navigateToMain() {
        // This is written before any ad is shown, so agreement is recorded even if the user leaves
        // during the ad.
        PageMultiDexApplication.getAppPrefs().setPolicyAgreed(true);
        // Show interstitial ad if eligible, then proceed
        if (PageMultiDexApplication.shouldShowAppOpenAd()) {
            // Both callbacks start MainActivity, but only a closed ad is counted in analytics. No
            // path calls finish(), so this activity stays in the back stack.
            AdsManager.getInstance().showInterstitialAd(new AdsManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    AnalyticsHelper.logEvent("count_interstitial_ads");
                    Intent intent = new Intent(PermissionActivity.this, MainActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onAdFailedToLoad() {
                    Intent intent = new Intent(PermissionActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }, this);
        } else {
            // If ad should not be shown, simply open MainActivity without waiting
            Intent intent = new Intent(PermissionActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }
}
