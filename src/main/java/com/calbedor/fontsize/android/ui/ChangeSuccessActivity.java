/*
 * Shows the result screen after a font-size change and handles leaving it. onCreate binds the
 * views, clears the changing-font flag and registers a connectivity receiver. It may also post a
 * notification showing the current system font scale, logs that scale as an analytics event, and
 * chooses between a native ad and a static banner. onResume resizes three titles so they ignore
 * the font scale, and onDestroy unregisters the receiver. Back goes to MainActivity when this
 * activity is the task root; otherwise it may first show a rating dialog, and the activity
 * finishes only once the user rates or cancels.
 */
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
import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.ui.dialog.AppReviewDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.AdsManager;
import app.util.AnalyticsHelper;
import app.util.NetworkUtils;

public class ChangeSuccessActivity extends AppCompatActivity {
  @BindView(R.id.btnBack)
  public RippleView btnBack;

  @OnClick(R.id.btnBack)
  public void btnBackClicked() {
    // A click only installs the listener. Back runs when the ripple animation finishes, so the
    // effect is visible before the screen leaves.
    btnBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

      @Override
      public void onComplete(RippleView rippleView) {
        onBackPressed();
      }
    });
  }
  @Override
  public void onBackPressed() {
    // When this is the only activity in its task, a plain back would leave the app, so
    // MainActivity is started and this activity finished instead.
    if (isTaskRoot()) {
      Intent intent = new Intent(this, MainActivity.class);
      startActivity(intent);
      overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
      finish();
    } else {
      // The dialog defers the back: super.onBackPressed runs from onRate or onCancel, so the
      // screen stays until the user answers. The first-review flag is cleared only in onRate, so
      // after a cancel the dialog shows again on the next back.
      if (PageMultiDexApplication
                    .getAppPrefs().isFirstReviewApp()) {
        AppReviewDialog dialog = new AppReviewDialog(this, new AppReviewDialog.RateListener() {
          @Override
          public void onRate(int rating, boolean isRedirectMarket) {
            PageMultiDexApplication
                    .getAppPrefs().setFirstReviewApp(false);
            PageMultiDexApplication.getAppPrefs()
                    .setRatingAppIndex(rating);
            Bundle bundle = new Bundle();
            bundle.putBoolean("success", true);
            AnalyticsHelper.logEventWithBundle("rate_result_custom_font", bundle);

            // Every value other than 1 to 4 falls to the last branch and is logged under the rate
            // 5 event.
            if (rating == 1) {
              AnalyticsHelper.logEvent("rate_1_result_custom_font");
            } else if (rating == 2) {
              AnalyticsHelper.logEvent("rate_2_result_custom_font");
            } else if (rating == 3) {
              AnalyticsHelper.logEvent("rate_3_result_custom_font");
            } else if (rating == 4) {
              AnalyticsHelper.logEvent("rate_4_result_custom_font");
            } else {
              AnalyticsHelper.logEvent("rate_5_result_custom_font");
            }
            if (isRedirectMarket) {
              // Fall back to the web store page when no market app can handle the link
              try {
                Intent iMarket = new Intent(Intent.ACTION_VIEW);
                iMarket.setData(Uri.parse("market://details?id=com.calbedor.bigfont.android"));
                startActivity(iMarket);
              } catch (Exception e) {
                Intent iMarket = new Intent(Intent.ACTION_VIEW);
                iMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calbedor.bigfont.android"));
                startActivity(iMarket);
              }
            }
            // The qualified super is needed inside the anonymous listener. Calling the outer
            // onBackPressed would run this whole branch again instead of simply finishing.
            ChangeSuccessActivity.super.onBackPressed();
          }

          @Override
          public void onCancel() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("success", false);
            AnalyticsHelper.logEventWithBundle("rate_result_custom_font", bundle);
            ChangeSuccessActivity.super.onBackPressed();
          }
        });
        dialog.show();
      } else {
        super.onBackPressed();
      }
      // This runs right after the dialog is shown or after the immediate back, not after the
      // dialog closes.
      overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
  }
  @BindView(R.id.tvSuccessTitle)
  public TextView tvSuccessTitle;
  @BindView(R.id.tvSuccessDesc)
  public TextView tvSuccessDesc;
  @BindView(R.id.headerTitle)
  public TextView headerTitle;
  /**
   * onCreate shows this card when it starts a native ad load; otherwise it hides the card and
   * shows ivBannerSuccess.
   */
  @BindView(R.id.nativeAdsLayout)
  public CardView nativeAdsLayout;
  @BindView(R.id.ivBannerSuccess)
  public RoundedImageView ivBannerSuccess;
  // Loads the native ad once the network comes back while it is still hidden
  public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {

      if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
        if (PageMultiDexApplication.shouldShowAppOpenAd()
                && NetworkUtils.isNetworkAvailable(context)) {
          // It loads only while the card is GONE, the state onCreate leaves when isSubscribed was
          // true or no network was available. A visible card already had a load started. The gate
          // here is shouldShowAppOpenAd, not isSubscribed.
          if (nativeAdsLayout.getVisibility() == View.GONE) {
            AdsManager.getInstance().loadNativeAd(ChangeSuccessActivity.this, nativeAdsLayout, ivBannerSuccess, FirebaseRemoteConfig.getInstance().getString("NATIVE_ADS_ID"));
          }
        }
      }

    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_success);
    ButterKnife.bind(this);
    PageMultiDexApplication
            .getAppPrefs().setChangingFont(false);
    // The same instance must be passed to unregisterReceiver in onDestroy, which is why the
    // receiver is kept in a field.
    if (connectivityReceiver != null) {
      registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    if (PageMultiDexApplication.getAppPrefs()
            .isShowNotificationBar()) {
      showFontSizeNotification();
    }
    try {
      // getFloat throws when the setting has never been written; the catch swallows that and no
      // event is logged. A scale of exactly 1.0 logs the default event. Any other scale is
      // truncated to a percent: 1.3 gives 130 and the event result_custom_font_size_130_success.
      float currentFontScale = Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE);
      if (currentFontScale == 1)
        AnalyticsHelper.logEvent("result_custom_font_size_default_success");
      else
        AnalyticsHelper.logEvent("result_custom_font_size_" + ((int) (currentFontScale * 100)) + "_success");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The offline branch leaves the card GONE, so connectivityReceiver can start the load once a
    // network appears.
    if (!PageMultiDexApplication.isSubscribed()) {
      if (NetworkUtils.isNetworkAvailable(this)) {
        nativeAdsLayout.setVisibility(View.VISIBLE);
        AdsManager.getInstance().loadNativeAd(ChangeSuccessActivity.this, nativeAdsLayout, ivBannerSuccess, FirebaseRemoteConfig.getInstance().getString("NATIVE_ADS_ID"));
      } else {
        nativeAdsLayout.setVisibility(View.GONE);
        ivBannerSuccess.setVisibility(View.VISIBLE);
      }
    } else {
      nativeAdsLayout.setVisibility(View.GONE);
      ivBannerSuccess.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
    // hence the catch. Nulling the field makes a repeated call skip the unregister.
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
    // This runs on every resume because the system font scale can change while the activity is in
    // the background.
    updateTitleTextSizes();
  }

  // Keeps these texts at a fixed size regardless of the system font scale
  public final void updateTitleTextSizes() {
    // Dividing by fontScale cancels the scale factor. If a dimension resolves to 26 px at scale
    // 1.3, the text is set to 20 px, the size it has at scale 1.0.
    float scale = getResources().getConfiguration().fontScale;
    headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_21ssp) / scale);
    tvSuccessTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_24ssp) / scale);
    tvSuccessDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / scale);
  }

  public final void showFontSizeNotification() {
    // Everything runs in one try block, so a missing font-scale setting or any notification error
    // only prints a stack trace and posts nothing.
    try {
      float currentFontScale = Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE);
      Intent intent = new Intent(this, CustomFontSizeActivity.class);
      // NEW_TASK with CLEAR_TASK makes a tap on the notification open CustomFontSizeActivity in a
      // fresh task, dropping the activities left in the old one.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
              0);

      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.calbedor.bigfont.android.AppIsRunningChannel");
      builder.setSmallIcon(R.mipmap.ic_launcher);
      // The scale is truncated to a whole percent and turned back into a float for the format
      // string. For example, scale 1.3 gives 130 and then 130.0, and the percent sign is appended
      // after formatting.
      int percentFontScale = (int) (currentFontScale * 100);
      builder.setContentTitle(String.format(this.getResources().getString(R.string.the_current_font_is_f), percentFontScale * 1.f) + "%");
      builder.setContentText(getResources().getString(R.string.do_you_want_to_change_your_font_size));
      builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
      builder.setContentIntent(pendingIntent);
      builder.setAutoCancel(false);
      builder.setOngoing(false);
      builder.setOnlyAlertOnce(true);

      NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

      // Channels exist only from API 26. An app cannot change an existing channel's settings, so
      // deleting and recreating it applies the silent, vibration-free, badge-free setup on every
      // call. The channel id must match the one given to the builder.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager.deleteNotificationChannel("com.calbedor.bigfont.android.AppIsRunningChannel");
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel("com.calbedor.bigfont.android.AppIsRunningChannel", getResources().getString(R.string.app_name), importance);
        notificationChannel.enableLights(false);
        notificationChannel.setVibrationPattern(new long[]{0});
        notificationChannel.enableVibration(false);
        notificationChannel.setShowBadge(false);
        notificationChannel.setSound(null, null);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(notificationChannel);
      }

      // The fixed id 1001 makes each call replace the previous notification, and setOnlyAlertOnce
      // keeps a replacement from alerting again.
      notificationManager.notify(1001, builder.build());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
