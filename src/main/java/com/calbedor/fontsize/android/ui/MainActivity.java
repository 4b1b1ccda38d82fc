/*
 * Lists font-scale presets and writes the chosen one into the system font scale setting. onCreate
 * binds the views, registers a connectivity receiver for the native ad, shows the first-run guide
 * overlay and seeds six presets on first install. The view model's font list feeds the adapter,
 * whose clicks come back through onFontClick. A confirmed choice goes to changeFontSize. That
 * method either writes the setting, records history and opens the success screen, or, lacking
 * write-settings permission, stores the scale in pendingFontScale and opens system settings so
 * onActivityResult can apply it.
 */
package com.calbedor.fontsize.android.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.ui.dialog.AppReviewDialog;
import com.calbedor.fontsize.android.ui.dialog.ConfirmDialog;
import com.calbedor.fontsize.android.ui.dialog.PermissionDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import app.util.AdsManager;
import app.util.AnalyticsHelper;
import app.util.DaoProvider;
import app.util.SharedPrefsEditor;
import app.font.size.main.database.entity.Font;
import app.font.size.main.database.entity.History;
import app.fontsize.android.core.listener.FontClickListener;
import app.receiver.NetworkChangeReceiver;
import app.viewmodel.FontViewModel;
import app.fontsize.android.core.presentation.adapter.FontSizeAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;
import java.util.List;

public class MainActivity extends AppCompatActivity implements FontClickListener {

    /**
     * Created in setupFontSizes with the repository factory from DaoProvider; used for the font
     * list, the history lookup by scale and the history inserts and updates.
     */
    private FontViewModel viewModel;

    /**
     * Receives every list emitted by the view model through submitFontSizes; assigned to
     * rvFontSize in setupFontSizes.
     */
    private FontSizeAdapter fontSizeAdapter;

    @BindView(R.id.headerTitle)
    public TextView headerTitle;

    @BindView(R.id.btnHistory)
    public RippleView btnHistory;
    @BindView(R.id.btnSetting)
    public RippleView btnSetting;
    @BindView(R.id.rvFontSize)
    public RecyclerView rvFontSize;
    @BindView(R.id.resetLayout)
    public LinearLayout resetLayout;
    @BindView(R.id.tvCurrentFontSize)
    public TextView tvCurrentFontSize;
    @BindView(R.id.btnResetFontSize)
    public RippleView btnResetFontSize;
    @BindView(R.id.tvResetFontSize)
    public TextView tvResetFontSize;
    @BindView(R.id.btnCreateFontSize)
    public RippleView btnCreateFontSize;
    @BindView(R.id.tvCreateFontSize)
    public TextView tvCreateFontSize;
    @BindView(R.id.btnRemoveAds)
    public RippleView btnRemoveAds;

    @BindView(R.id.nativeAdsLayout)
    public CardView nativeAdsLayout;

    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;

    @BindView(R.id.guidelineLayout)
    public RelativeLayout guidelineLayout;

    @BindView(R.id.ivHandGuideline)
    public AppCompatImageView ivHandGuideline;

    @BindView(R.id.btnCreateFontSizeFirst)
    public RippleView btnCreateFontSizeFirst;

    @BindView(R.id.tvCreateFontSizeFirst)
    public TextView tvCreateFontSizeFirst;

    /**
     * Registered in onCreate and kept so that onDestroy can unregister it and then clear it.
     */
    private BroadcastReceiver connectivityReceiver;

    /**
     * Read from remote config once, when the activity instance is constructed, so a value fetched
     * after that is not seen until a new instance is created.
     */
    private final String nativeAdsId = FirebaseRemoteConfig.getInstance().getString("NATIVE_ADS_ID");

    /**
     * Starts at 0 and is compared in onBackPressed against a 2000 ms window measured with
     * SystemClock.elapsedRealtime.
     */
    private long lastBackPressedTime = 0;

    // Scale applied once the write-settings permission has been granted
    private float pendingFontScale;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView so the @BindView fields are filled; the receiver and ad code
        // below both use nativeAdsLayout.
        ButterKnife.bind(this);

        // Reloads the native ad when connectivity changes
        connectivityReceiver = new NetworkChangeReceiver(this, nativeAdsLayout, 1, nativeAdsId);
        // The matching unregisterReceiver is in onDestroy.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        loadNativeAdAndGuide();

        setupFontSizes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the application's open-ads flag to true on every return to the foreground.
        PageMultiDexApplication.setOpenAdsAllowed(true);
        // Recomputes the label sizes because the system font scale may have changed while another
        // screen, such as the system settings page, was in front.
        updateHeaderTextSizes();
        // onCreate shows the guide overlay only while this flag is on, so it is hidden again here
        // whenever the flag is off.
        if (!PageMultiDexApplication.getAppPrefs().isFirstCustomFont()) {
            resetMainLayout();
        }
    }

    private void submitFontSizes(final List<Font> actualFontSizes) {
        // Called by the LiveData observer registered in setupFontSizes each time the stored font
        // list changes.
        fontSizeAdapter.submitList(actualFontSizes);
    }

    private void setupFontSizes() {
        // ViewModelProviders scopes the view model to this activity, and the DaoProvider factory
        // supplies its repository.
        viewModel = ViewModelProviders.of(this, DaoProvider.createFontRepository(this)).get(FontViewModel.class);
        fontSizeAdapter = new FontSizeAdapter(this, this);
        rvFontSize.setAdapter(fontSizeAdapter);

        if (PageMultiDexApplication.getAppPrefs().isFirstInstallApp()) {
            // The flag is cleared before the inserts, so the presets are seeded at most once per
            // install, even if an insert later fails.
            PageMultiDexApplication.getAppPrefs().setFirstInstallApp(false);

            // Six presets from 1.0x to 2.0x in steps of 0.2; labels come from string resources and
            // the float is the value later written to the system setting.
            viewModel.insertFont(new Font(getResources().getString(R.string.item_font_100), 1.0f));
            viewModel.insertFont(new Font(getResources().getString(R.string.item_font_120), 1.2f));
            viewModel.insertFont(new Font(getResources().getString(R.string.item_font_140), 1.4f));
            viewModel.insertFont(new Font(getResources().getString(R.string.item_font_160), 1.6f));
            viewModel.insertFont(new Font(getResources().getString(R.string.item_font_180), 1.8f));
            viewModel.insertFont(new Font(getResources().getString(R.string.item_font_200), 2.0f));
        }
        // The observation is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.getAllFonts().observe(this, this::submitFontSizes);
        // Fills the reset bar from the current system value at once, without waiting for the font
        // list to load.
        refreshCurrentFontSize();
    }

    private void loadNativeAdAndGuide() {
        // Uses the same layout, slot 1 and ad id as the NetworkChangeReceiver created in onCreate.
        AdsManager.getInstance().loadNativeAd(this, nativeAdsLayout, 1, nativeAdsId);
        if(PageMultiDexApplication.getAppPrefs().isFirstCustomFont()){
            // While the guide is due, the main layout is disabled and the overlay is shown;
            // resetMainLayout undoes both.
            mainLayout.setEnabled(false);
            guidelineLayout.setVisibility(View.VISIBLE);
            // YoYo.INFINITE loops the 1200 ms hand animation until the overlay is hidden.
            YoYo.with(Techniques.Tada).duration(1200).repeat(YoYo.INFINITE).playOn(ivHandGuideline);

        } else {
            resetMainLayout();
        }
    }

    private boolean canWriteSettings() {
        // WRITE_SETTINGS is a special permission from API 23 (M); below that the method returns
        // true without asking the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(getApplicationContext());
        } else {
            return true;
        }
    }

    private void refreshCurrentFontSize() {
        try {
            // getFloat without a default throws SettingNotFoundException when the key has never
            // been written; the catch below then hides the reset bar.
            float currentFontScale = Settings.System.getFloat(getContentResolver(),
                    Settings.System.FONT_SCALE);

            // The exact comparison matches the 1.0f written by the reset button. Any other value,
            // e.g. 1.4, shows the bar with 1.4 * 100 = 140 formatted into the_current_font_is_f,
            // followed by a % sign.
            if(currentFontScale == 1.0f){
                resetLayout.setVisibility(View.GONE);
            } else {
                resetLayout.setVisibility(View.VISIBLE);
                tvCurrentFontSize.setText(String.format(getResources().getString(R.string.the_current_font_is_f), currentFontScale * 100) + "%");
            }
            // Also called here so the labels match the scale each time the displayed value is
            // refreshed.
            updateHeaderTextSizes();
        } catch (Exception e) {
            e.printStackTrace();
            resetLayout.setVisibility(View.GONE);
        }
    }

    // Keeps these labels at a fixed size regardless of the system font scale
    private void updateHeaderTextSizes() {
        // Every size below is divided by this configuration value. If the dimensions are scaled by
        // fontScale, as sp values are, this undoes that: at scale 2.0, a dimension of 64 px is set
        // back to 32 px.
        final float systemScale = getResources().getConfiguration().fontScale;
        headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_21ssp) / systemScale);
        tvCurrentFontSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / systemScale);
        tvResetFontSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / systemScale);
        tvCreateFontSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / systemScale);
        tvCreateFontSizeFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / systemScale);
    }

    private void requestWriteSettingsPermission() {
        // The dialog only explains the request; the system settings page is opened from onAllow.
        PermissionDialog permissionDialog = new PermissionDialog(this, new PermissionDialog.PermissionListener() {
            @Override
            public void onDeny() {
                AnalyticsHelper.logEvent("permission_deny_click");
            }

            @Override
            public void onAllow() {
                AnalyticsHelper.logEvent("permission_allow_click");
                try {
                    Intent writeSettingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    // The package: URI makes the settings page open on this app's own toggle.
                    writeSettingsIntent.setData(Uri.parse("package:" + MainActivity.this.getPackageName()));
                    // Nothing is launched when no activity handles the action. Otherwise the
                    // result comes back to onActivityResult under request code 200.
                    if (writeSettingsIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(writeSettingsIntent, 200);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        permissionDialog.show();
    }

    private void openBillingScreen() {
        Intent intent = new Intent(this, BillingActivity.class);
        startActivity(intent);
    }

    private void changeFontSize(final Font font) {
        // Without permission the scale is parked in pendingFontScale and the method returns.
        // onActivityResult applies it later, but that path neither records history nor opens the
        // success screen.
        if(!canWriteSettings()){
            requestWriteSettingsPermission();
            pendingFontScale = font.getSize();
            return;
        }

        try {
            // The scale is saved to the LOG_APP preferences before the system write, so it stays
            // stored even if putFloat throws.
            SharedPrefsEditor.saveFloat(this, "LOG_APP",
                    "FONT_SCALE", font.getSize());
            // If this write fails, the catch below shows the error toast, and the history and
            // navigation steps are skipped.
            Settings.System.putFloat(getApplicationContext().getContentResolver(),
                    Settings.System.FONT_SCALE, font.getSize());

            refreshCurrentFontSize();

            // History is keyed by scale. An existing row for the same size only gets its timestamp
            // refreshed and keeps its original title; otherwise a new row is inserted with the
            // current time.
            History history = viewModel.getHistoryByScale(font.getSize());
            if (history == null) {
                history = new History(font.getTitle(), font.getSize(), new Date().getTime());
                viewModel.insertHistory(history);
            } else {
                history.setDate(new Date().getTime());
                viewModel.updateHistory(history);
            }


            // The success screen opens in every branch: after the interstitial closes, after it
            // fails to load, or at once when no ad is due.
            if(PageMultiDexApplication.shouldShowAppOpenAd()) {
                AdsManager.getInstance().showInterstitialAd(new AdsManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        AnalyticsHelper.logEvent("count_interstitial_ads");
                        startActivity(new Intent(MainActivity.this, ChangeSuccessActivity.class));
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        startActivity(new Intent(MainActivity.this, ChangeSuccessActivity.class));
                    }
                }, MainActivity.this);
            } else {
                startActivity(new Intent(this, ChangeSuccessActivity.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // For scale 1.4 this passes 140.0 and the suffix "% (1.4x)" to the
            // font_size_change_error format.
            Toast.makeText(this, String.format(getResources().getString(R.string.font_size_change_error), font.getSize() * 100, "% (" + font.getSize() + "x)"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFontClick(Font font) {
        // The event name holds the scale as a truncated percentage; for example, 1.2 gives
        // custom_font_size_120_click.
        AnalyticsHelper.logEvent("custom_font_size_" + ((int) (font.getSize() * 100)) + "_click");

        ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                AnalyticsHelper.logEvent("result_custom_font_size_" + ((int) (font.getSize() * 100)) + "_cancel");
            }

            @Override
            public void onOk() {
                // Set here as well as in changeFontSize, so it already holds this font's scale if
                // the permission path is taken.
                pendingFontScale = font.getSize();
                changeFontSize(font);
            }
        });

        confirmDialog.show();
    }

    @OnClick({R.id.btnRemoveAds})
    public void btnRemoveAdsClicked() {
        // Each click replaces the ripple listener. The action inside runs when the RippleView
        // reports that its animation is complete, not at the tap itself; the other buttons below
        // work the same way.
        btnRemoveAds.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsHelper.logEvent("main_icon_reward_click");
                // Subscribers get a toast instead of the billing screen.
                if(!PageMultiDexApplication.isSubscribed()) {
                    openBillingScreen();
                } else {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.you_are_the_vip),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.btnHistory})
    public void btnHistoryClicked() {
        btnHistory.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                AnalyticsHelper.logEvent("history_click");

                // The same ad gate as in changeFontSize: the history screen opens after the ad
                // closes, if it fails to load, or directly.
                if (PageMultiDexApplication.shouldShowAppOpenAd()) {
                    AdsManager.getInstance().showInterstitialAd(new AdsManager.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            AnalyticsHelper.logEvent("count_interstitial_ads");
                            startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                        }
                    }, MainActivity.this);
                } else {
                    startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                }
                // Called right after the start or the ad request in every branch, not from inside
                // the ad callbacks.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
    }

    @OnClick({R.id.btnSetting})
    public void btnSettingClicked() {
        btnSetting.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsHelper.logEvent("btn_setting_click");
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
    }

    @OnClick({R.id.btnResetFontSize})
    public void btnResetFontSizeClicked() {
        btnResetFontSize.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsHelper.logEvent("reset_font_size_default_click");

                // Reset goes through the normal apply path with a 1.0x preset, so permission,
                // history and the success screen are handled as for any other choice.
                final Font font = new Font(getResources().getString(R.string.item_font_100), 1.0f);
                ConfirmDialog confirmDialog = new ConfirmDialog(MainActivity.this, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {
                        AnalyticsHelper.logEvent("result_font_size_default_cancel");
                    }

                    @Override
                    public void onOk() {
                        pendingFontScale = font.getSize();
                        changeFontSize(font);
                    }
                });

                confirmDialog.show();
            }
        });
    }

    @OnClick({R.id.btnCreateFontSize})
    public void btnCreateFontSizeClicked() {
        btnCreateFontSize.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsHelper.logEvent("create_custom_font_size_home_click");
                // Identical gating to the history button, with CustomFontSizeActivity as the
                // destination.
                if (PageMultiDexApplication.shouldShowAppOpenAd()) {
                    AdsManager.getInstance().showInterstitialAd(new AdsManager.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            AnalyticsHelper.logEvent("count_interstitial_ads");
                            startActivity(new Intent(MainActivity.this, CustomFontSizeActivity.class));
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            startActivity(new Intent(MainActivity.this, CustomFontSizeActivity.class));
                        }
                    }, MainActivity.this);
                } else {
                    startActivity(new Intent(MainActivity.this, CustomFontSizeActivity.class));
                }
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
    }

    @OnClick({R.id.btnCreateFontSizeFirst})
    public void btnCreateFontSizeFirstClicked() {
        btnCreateFontSizeFirst.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsHelper.logEvent("create_custom_font_size_home_click");
                if (PageMultiDexApplication.shouldShowAppOpenAd()) {
                    AdsManager.getInstance().showInterstitialAd(new AdsManager.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            AnalyticsHelper.logEvent("count_interstitial_ads");
                            startActivity(new Intent(MainActivity.this, CustomFontSizeActivity.class));
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            startActivity(new Intent(MainActivity.this, CustomFontSizeActivity.class));
                        }
                    }, MainActivity.this);
                } else {
                    startActivity(new Intent(MainActivity.this, CustomFontSizeActivity.class));
                }
                // Hides the first-run guide once its button is used; the preference that decides
                // whether onCreate shows the guide is not changed here.
                resetMainLayout();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Applies the scale only for request 200 and only if the permission is now actually
        // held, since the settings page returns no RESULT_OK and the user may return without
        // granting it.
        if (requestCode == 200) {
            if(canWriteSettings()) {
                try {
                    SharedPrefsEditor.saveFloat(this, "LOG_APP",
                            "FONT_SCALE", pendingFontScale);
                    Settings.System.putFloat(getContentResolver(),
                            Settings.System.FONT_SCALE, pendingFontScale);

                    // Updates the reset bar and the label sizes to the newly written scale.
                    refreshCurrentFontSize();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, String.format(getResources().getString(R.string.font_size_change_error), pendingFontScale * 100, "% (" + pendingFontScale + "x)"), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A visible guide overlay takes priority: back closes it instead of leaving.
        if(guidelineLayout.getVisibility() == View.VISIBLE){
            resetMainLayout();
        } else if (PageMultiDexApplication.getAppPrefs().isFirstReviewApp()) {
            lastBackPressedTime = SystemClock.elapsedRealtime();
            AppReviewDialog appReviewDialog = new AppReviewDialog(MainActivity.this, new AppReviewDialog.RateListener() {
                @Override
                public void onRate(int ratingValue, boolean openStore) {
                    PageMultiDexApplication.getAppPrefs().setFirstReviewApp(false);
                    PageMultiDexApplication.getAppPrefs().setRatingAppIndex(ratingValue);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("success", true);
                    AnalyticsHelper.logEventWithBundle("rate_back_exit", bundle);
                    // Any value other than 1 to 4 is logged as a 5 rating.
                    if(ratingValue == 1){
                        AnalyticsHelper.logEvent("rate_1_back_exit");
                    } else if(ratingValue == 2){
                        AnalyticsHelper.logEvent("rate_2_back_exit");
                    } else if(ratingValue == 3){
                        AnalyticsHelper.logEvent("rate_3_back_exit");
                    } else if(ratingValue == 4){
                        AnalyticsHelper.logEvent("rate_4_back_exit");
                    } else {
                        AnalyticsHelper.logEvent("rate_5_back_exit");
                    }
                    if (openStore) {
                        // Falls back to the web store page when no market app handles the link
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=com.calbedor.bigfont.android"));
                            startActivity(intent);
                        } catch (Exception e) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calbedor.bigfont.android"));
                            startActivity(intent);
                        }
                    }
                    // After any rating, this activity and those below it in the task are finished,
                    // whether or not the store was opened.
                    finishAffinity();
                }

                @Override
                public void onCancel() {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("success", false);
                    AnalyticsHelper.logEventWithBundle("rate_back_exit", bundle);
                }
            });
            appReviewDialog.show();
        } else {

            // A second press within 2000 ms exits. Presses at 10.0 s and 11.5 s exit; presses at
            // 10.0 s and 12.5 s record the new time and show the toast again.
            if (SystemClock.elapsedRealtime() - lastBackPressedTime < 2000) {
                finishAffinity();
            } else {
                lastBackPressedTime = SystemClock.elapsedRealtime();
                Toast.makeText(this, getResources().getString(R.string.click_exit_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void resetMainLayout(){
        // Reverses the guide setup from loadNativeAdAndGuide and makes the regular create button
        // visible.
        mainLayout.setEnabled(true);
        guidelineLayout.setVisibility(View.GONE);
        btnCreateFontSize.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (connectivityReceiver != null) {
            try {
                // Unregistering may throw if the receiver is no longer registered. The exception
                // is only printed, and the field is then cleared so a repeat call skips this
                // block.
                unregisterReceiver(connectivityReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            connectivityReceiver = null;
        }
    }
}
