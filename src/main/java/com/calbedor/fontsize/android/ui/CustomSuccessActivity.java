package com.calbedor.fontsize.android.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.ui.dialog.AppReviewDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.core.app.NotificationCompat;

import app.util.AdsManager;
import app.util.AnalyticsHelper;
import app.util.NetworkUtils;

// Activity này hiển thị màn hình thông báo khi người dùng đã thay đổi kích thước font thành công. 
// Nó lắng nghe trạng thái mạng để hiện quảng cáo Native Ads dự phòng, hiển thị rating dialog (đánh giá 5 sao) 
// khi người dùng bấm back, và tạo notification hiển thị font size hiện tại của thiết bị.
public class CustomSuccessActivity extends AppCompatActivity {

    //region VIEW
    @BindView(R.id.headerTitle)
    public TextView headerTitle;
    
    @BindView(R.id.btnBack)
    public RippleView btnBack;
    
    @BindView(R.id.tvSuccessTitle)
    public TextView tvSuccessTitle;
    
    @BindView(R.id.tvSuccessDesc)
    public TextView tvSuccessDesc;
    
    @BindView(R.id.nativeAdsLayout)
    public CardView nativeAdsLayout;
    
    @BindView(R.id.ivBannerSuccess)
    public RoundedImageView ivBannerSuccess;
    //endregion

    // Lắng nghe sự thay đổi của mạng. Khi có mạng lại thì tải quảng cáo Native nếu đang bị ẩn
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        // Loads native ads only when ads are allowed, the network is up and the layout is still
        // GONE, so a visible ad is not reloaded on every network change. onCreate gates on
        // isSubscribed instead.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (PageMultiDexApplication.shouldShowAppOpenAd() && NetworkUtils.isNetworkAvailable(context)) {
                    if (nativeAdsLayout.getVisibility() == View.GONE) {
                        AdsManager.getInstance().loadNativeAd(CustomSuccessActivity.this, nativeAdsLayout, ivBannerSuccess, FirebaseRemoteConfig.getInstance().getString("NATIVE_ADS_ID"));
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 1. Setup layout
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);

        // 2. Tắt cờ lần đầu sử dụng
        PageMultiDexApplication.getAppPrefs().setFirstCustomFont(false);

        // 3. Bật Broadcast lắng nghe kết nối mạng ngầm
        if (connectivityReceiver != null) {
            // The field is set at construction, so this registers once per instance; onDestroy
            // unregisters it and nulls it.
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        // 4. Dựng thông báo (Notification) hiển thị kích thước font hiện hành nếu được bật
        if(PageMultiDexApplication.getAppPrefs().isShowNotificationBar()){
            showAppRunningNotification();
        }

        // [TRACKING] - Ghi sự kiện
        AnalyticsHelper.logEvent("result_create_custom_font_size_success");
        
        // 5. Ghi sự kiện kèm font scale hiện tại của hệ thống (tính theo %)
        try {
            // getFloat without a default throws when FONT_SCALE is unset. The catch below then
            // skips only this event.
            float currentFontScale = Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE);
            // Truncated to a whole percent: 1.5 gives 150 and the event
            // "result_create_custom_font_size_150_success".
            int percentFontScale = (int) (currentFontScale * 100);
            AnalyticsHelper.logEvent("result_create_custom_font_size_" + percentFontScale + "_success");
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // 6. Nếu không mua gói VIP và có mạng thì show Native Ads, ngược lại hiện banner
        if (!PageMultiDexApplication.isSubscribed() && NetworkUtils.isNetworkAvailable(this)) {
            // Without network or with a subscription, the static banner is shown instead. The
            // receiver may still load ads later if the layout is GONE.
            nativeAdsLayout.setVisibility(View.VISIBLE);
            AdsManager.getInstance().loadNativeAd(this, nativeAdsLayout, ivBannerSuccess, FirebaseRemoteConfig.getInstance().getString("NATIVE_ADS_ID"));
        } else {
            nativeAdsLayout.setVisibility(View.GONE);
            ivBannerSuccess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every step is inside one try, so any failure means no notification and no message to the
     * user.
     */
    private void showAppRunningNotification() {
        try {
            // Lấy font scale hiện tại của hệ thống
            float currentFontScale = Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE);

            // Gắn target Intent activity đích cho click action từ khay hệ thống (Notification Drawer)
            Intent intent = new Intent(this, CustomFontSizeActivity.class);
            // Tapping the notification clears the existing task and starts CustomFontSizeActivity
            // as its root, so its back handling goes to MainActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

            // Tạo nội dung Notification 
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.calbedor.bigfont.android.AppIsRunningChannel");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            // Shown as a whole percent in float form: 1.5 gives 150, shown as 150.0.
            builder.setContentTitle(String.format(getResources().getString(R.string.the_current_font_is_f), ((int) (currentFontScale * 100)) * 1.0f) + "%");
            builder.setContentText(getResources().getString(R.string.do_you_want_to_change_your_font_size));
            builder.setPriority(Notification.PRIORITY_DEFAULT);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(false);
            builder.setOngoing(false);
            builder.setOnlyAlertOnce(true);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Bẫy version SDK cho Android 8.0 (Oreo) trở lên: Cần set thêm Channel Notification manager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.deleteNotificationChannel("com.calbedor.bigfont.android.AppIsRunningChannel");
                String channelName = getResources().getString(R.string.app_name);
                NotificationChannel channel = new NotificationChannel("com.calbedor.bigfont.android.AppIsRunningChannel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                // Lights, vibration, badge and sound are all turned off, so this channel posts
                // silently.
                channel.enableLights(false);
                channel.setVibrationPattern(new long[]{0});
                channel.enableVibration(false);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationManager.createNotificationChannel(channel);
            }

            // Đẩy vào khay hệ thống (Notification Shade)
            notificationManager.notify(1001, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // region Override methods
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null receiver means it was already unregistered. The exception from unregisterReceiver
        // is swallowed.
        if (connectivityReceiver != null) {
            try {
                unregisterReceiver(connectivityReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            connectivityReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the labels stay the same size after the system scale
        // changes.
        updateTextSizes();
    }

    @Override
    public void onBackPressed() {
        // Nếu màn hình này là Root Task thì đẩy về lại MainActivity thay vì thoát
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            finish();
        } else {
            // Kiểm tra cờ hiển thị hộp thoại đánh giá ứng dụng
            if (PageMultiDexApplication.getAppPrefs().isFirstReviewApp()) {
                AppReviewDialog dialog = new AppReviewDialog(CustomSuccessActivity.this, new AppReviewDialog.RateListener() {
                    @Override
                    public void onRate(int rateNumber, boolean openStore) {
                        // Không hiện lại hộp thoại đánh giá và lưu số sao đã chọn
                        PageMultiDexApplication.getAppPrefs().setFirstReviewApp(false);
                        PageMultiDexApplication.getAppPrefs().setRatingAppIndex(rateNumber);
                        // log
                        Bundle logData = new Bundle();
                        logData.putBoolean("success", true);
                        AnalyticsHelper.logEventWithBundle("rate_result_create_custom_font", logData);

                        if(rateNumber == 1) {
                            AnalyticsHelper.logEvent("rate_1_result_create_custom_font");
                        } else if(rateNumber == 2) {
                            AnalyticsHelper.logEvent("rate_2_result_create_custom_font");
                        } else if(rateNumber == 3) {
                            AnalyticsHelper.logEvent("rate_3_result_create_custom_font");
                        } else if(rateNumber == 4) {
                            AnalyticsHelper.logEvent("rate_4_result_create_custom_font");
                        } else {
                            // Any rateNumber other than 1 to 4 is logged as 5.
                            AnalyticsHelper.logEvent("rate_5_result_create_custom_font");
                        }

                        // Tries the store app scheme first. If no app handles it, startActivity
                        // throws and the web page is opened instead.
                        if(openStore) {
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

                        // Quay lại sau màn rating
                        CustomSuccessActivity.super.onBackPressed();
                    }

                    @Override
                    public void onCancel() {
                        Bundle logData = new Bundle();
                        logData.putBoolean("success", false);
                        AnalyticsHelper.logEventWithBundle("rate_result_create_custom_font", logData);
                        // Quay lại khi người dùng hủy đánh giá
                        CustomSuccessActivity.super.onBackPressed();
                    }
                });
                dialog.show();
            } else {
                super.onBackPressed();
            }
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
    // endregion

    //region Utils
    private void updateTextSizes() {
        float currentFontScale = getResources().getConfiguration().fontScale;

        // update "headerTitle"
        headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_21ssp) / currentFontScale);

        // update "tvSuccessTitle"
        tvSuccessTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_24ssp) / currentFontScale);

        // update "tvSuccessDesc"
        tvSuccessDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / currentFontScale);
    }
    //endregion

    //region Button click listener
    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        // Back runs only when the ripple completes.
        btnBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
               onBackPressed();
            }
        });
    }
    //endregion
}
