/*
 * Lists saved font scales from the view model's history LiveData and lets the user apply one as
 * the system font scale. A tap goes through a confirm dialog and then applyFontScale. When
 * WRITE_SETTINGS is not granted, the scale is kept in pendingFontScale and a permission dialog
 * opens the system settings page with request code 200, and onActivityResult writes the pending
 * scale if permission is now granted. On success the scale goes to shared preferences and
 * Settings.System.FONT_SCALE, the history entry gets the current time, and the success screen
 * opens, possibly after an interstitial ad. A connectivity receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.calbedor.fontsize.android.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.ui.dialog.ConfirmDialog;
import com.calbedor.fontsize.android.ui.dialog.PermissionDialog;

import androidx.lifecycle.ViewModelProviders;

import app.font.size.main.database.entity.History;
import h.fontsize.core.common.listener.HistoryListener;
import app.receiver.NetworkChangeReceiver;
import app.viewmodel.FontViewModel;
import h.fontsize.core.common.ui.adapter.HistoryAdapter;
import app.util.AdsManager;
import app.util.AnalyticsHelper;
import app.util.DaoProvider;
import app.util.SharedPrefsEditor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;
import java.util.List;

public class HistoryActivity extends AppCompatActivity implements HistoryListener {
    @BindView(R.id.btnBack)
    public RippleView btnBack;
    @BindView(R.id.emptyLayout)
    public LinearLayout emptyLayout;
    @BindView(R.id.headerTitle)
    public TextView headerTitle;
    @BindView(R.id.nativeAdsLayout)
    public CardView nativeAdsLayout;
    /**
     * Holds the chosen scale across the trip to the system settings page; it is 0 until a history
     * entry is chosen.
     */
    public float pendingFontScale;
    @BindView(R.id.rvFontSize)
    public RecyclerView rvFontSize;
    @BindView(R.id.tvNoHistory)
    public TextView tvNoHistory;

    public HistoryAdapter adapter;
    public FontViewModel viewModel;
    public BroadcastReceiver connectivityReceiver;

    /**
     * Read from Remote Config once, when the activity object is created, and shared by the initial
     * ad load and the connectivity receiver.
     */
    public final String nativeAdsId = FirebaseRemoteConfig.getInstance().getString("NATIVE_ADS_ID");

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);

        // The receiver gets the same layout, 1 and ad id as loadNativeAd.
        connectivityReceiver = new NetworkChangeReceiver(this, nativeAdsLayout, 1, nativeAdsId);
        // Registered at runtime for CONNECTIVITY_ACTION, so it must be unregistered in onDestroy.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        loadNativeAd();
        setupList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a font scale changed while the user was away is taken into
        // account.
        updateTextSizes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (connectivityReceiver != null) {
            try {
                // Unregistering throws if the receiver is not registered; the exception is only
                // logged, and the field is then cleared so it is not tried again.
                unregisterReceiver(connectivityReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            connectivityReceiver = null;
        }
    }

    // Keeps these texts at their size regardless of the system font scale
    public final void updateTextSizes() {
        Configuration configuration = getResources().getConfiguration();
        float systemFontScale = configuration.fontScale;

        // Dividing by fontScale scales the dimension back, e.g. 63 px at fontScale 1.5 becomes 42
        // px.
        float headerTextSize = getResources().getDimension(R.dimen.text_size_21ssp) / systemFontScale;
        float historyTextSize = getResources().getDimension(R.dimen.text_size_16ssp) / systemFontScale;

        headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
        tvNoHistory.setTextSize(TypedValue.COMPLEX_UNIT_PX, historyTextSize);
    }

    public final void setupList() {
        // The factory from DaoProvider supplies the repository; ViewModelProviders returns the
        // same instance after a configuration change.
        viewModel = ViewModelProviders.of(this, DaoProvider
                .createFontRepository(this))
                .get(FontViewModel.class);

        adapter = new HistoryAdapter(this, this);
        rvFontSize.setAdapter(adapter);

        // The observer is tied to this activity's lifecycle and receives each new history list.
        viewModel.getHistories().observe(this, this::updateEmptyState);
    }

    /**
     * The adapter always gets the list; an empty list hides the RecyclerView and shows the empty
     * layout instead.
     */
    private void updateEmptyState(List<History> histories) {
        adapter.setHistories(histories);

        if (histories.isEmpty()) {
            rvFontSize.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            rvFontSize.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public final void applyFontScale(History history) {
        // Without permission the scale is parked and the flow continues in onActivityResult, which
        // writes only the preference and the system setting.
        if (!canWriteSettings()) {
            requestWriteSettingsPermission();
            pendingFontScale = history.getSize();
            return;
        }

        try {
            // The preference is written before the system setting, so it stays saved even if
            // putFloat then throws.
            SharedPrefsEditor.saveFloat(this, "LOG_APP", "FONT_SCALE", history.getSize());
            Settings.System.putFloat(getApplicationContext().getContentResolver(), Settings.System.FONT_SCALE, history.getSize());

            // Stamps the entry with the current time in milliseconds before saving it through the
            // view model.
            history.setDate(new Date().getTime());
            viewModel.updateHistory(history);

            // Whether or not an ad is shown, the success screen opens: after the ad closes, or at
            // once if it fails to load.
            if (PageMultiDexApplication.shouldShowAppOpenAd()) {
                AdsManager.getInstance().showInterstitialAd(new AdsManager.AdCallback() {
                    @Override
                    public void onAdFailedToLoad() {
                        startActivity(new Intent(HistoryActivity.this, ChangeSuccessActivity.class));
                    }

                    @Override
                    public void onAdClosed() {
                        AnalyticsHelper.logEvent("count_interstitial_ads");
                        startActivity(new Intent(HistoryActivity.this, ChangeSuccessActivity.class));
                    }
                }, this);
            } else {
                startActivity(new Intent(this, ChangeSuccessActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();

            // e.g. a size of 1.5 gives 150.0, with "% (1.5x)" as the second format argument.
            float value = history.getSize() * 100;

            Toast.makeText(this, String.format(
                    getResources().getString(R.string.font_size_change_error),
                    value, ("% (" + history.getSize() + "x)")), Toast.LENGTH_SHORT).show();
        }
    }

    public final void requestWriteSettingsPermission() {
        new PermissionDialog(this, new PermissionDialog.PermissionListener() {
            @Override
            public void onDeny() {
                AnalyticsHelper.logEvent("permission_deny_click");
            }

            @Override
            public void onAllow() {
                AnalyticsHelper.logEvent("permission_allow_click");
                try {
                    // Opens the system page where the user can grant write-settings access to this
                    // package.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));

                    // If no activity handles the intent, nothing starts and no result comes back.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(intent, 200);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).show();
    }

    public final boolean canWriteSettings() {
        // Below API 23 write-settings access is granted at install, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(getApplicationContext());
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The permission is checked again, since the settings page returns no RESULT_OK and
        // returning from it does not prove it was granted.
        if (requestCode == 200) {
            // Only the preference and system setting are written here; the history date is not
            // updated and the success screen is not opened.
            if (canWriteSettings()) {
                try {
                    SharedPrefsEditor.saveFloat(this, "LOG_APP", "FONT_SCALE", pendingFontScale);
                    Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, pendingFontScale);
                } catch (Exception e) {
                    e.printStackTrace();

                    float value = pendingFontScale * 100;

                    Toast.makeText(this, String.format(
                            getResources().getString(R.string.font_size_change_error),
                            value, ("% (" + pendingFontScale + "x)")), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public final void loadNativeAd() {
        AdsManager.getInstance().loadNativeAd(this, nativeAdsLayout, 1, nativeAdsId);
    }

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        // Going back waits for the ripple animation to finish.
        btnBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onApplyClick(History history) {
        AnalyticsHelper.logEvent("history_apply");
        // e.g. a size of 1.5 logs "custom_font_size_150_history_click".
        AnalyticsHelper.logEvent("custom_font_size_" + ((int) (history.getSize() * 100)) + "_history_click");

        new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                AnalyticsHelper.logEvent("result_custom_font_size_" + ((int) (history.getSize() * 100)) + "_history_cancel");
            }

            @Override
            public void onOk() {
                // Set before applying so the scale is already stored if the permission flow takes
                // over.
                pendingFontScale = history.getSize();
                applyFontScale(history);
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after the activity finishes so the slide animation plays on the way out.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
