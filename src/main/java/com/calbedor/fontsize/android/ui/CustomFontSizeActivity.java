package com.calbedor.fontsize.android.ui;

import android.content.BroadcastReceiver;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.ui.dialog.ConfirmDialog;
import com.calbedor.fontsize.android.ui.dialog.PermissionDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.xw.repo.BubbleSeekBar;

import app.font.size.main.database.entity.Font;
import app.font.size.main.database.entity.History;
import app.receiver.NetworkChangeReceiver;
import app.util.AdsManager;
import app.util.AnalyticsHelper;
import app.util.DaoProvider;
import app.util.SharedPrefsEditor;
import app.viewmodel.FontViewModel;

import java.util.Date;

// Activity này cho phép người dùng tự tùy chỉnh kích thước font bằng cách kéo BubbleSeekBar trên giao diện. 
// Nó tích hợp kiểm tra quyền hệ thống WRITE_SETTINGS, hiển thị quảng cáo native, quảng cáo interstitial 
// và lưu font cùng lịch sử font khi người dùng áp dụng thay đổi.
public class CustomFontSizeActivity extends AppCompatActivity {

    //region VIEW
    @BindView(R.id.btnBack)
    public RippleView btnBack;
    
    /**
     * Each click only arms a ripple-complete listener (see btnCreateFontSizeClicked), so its
     * action is deferred until the ripple finishes.
     */
    @BindView(R.id.btnCreateFontSize)
    public RippleView btnCreateFontSize;

    @BindView(R.id.headerTitle)
    public TextView headerTitle;

    @BindView(R.id.bubbleSeeBar)
    public BubbleSeekBar bubbleSeeBar;

    @BindView(R.id.tvFontSize)
    public TextView tvFontSize;

    @BindView(R.id.tvTextTitle)
    public TextView tvTextTitle;

    @BindView(R.id.tvCreateFontSize)
    public TextView tvCreateFontSize;

    @BindView(R.id.viewHandGuideline)
    public View viewHandGuideline;
    
    @BindView(R.id.nativeAdsLayout)
    public CardView nativeAdsLayout; 

    @BindView(R.id.ivHandGuidelineCreate)
    public AppCompatImageView ivHandGuidelineCreate;

    @BindView(R.id.ivHandGuidelineSeeBar)
    public AppCompatImageView ivHandGuidelineSeeBar;
    //endregion

    //region Ads
    public final String nativeAdsId = FirebaseRemoteConfig.getInstance().getString("NATIVE_ADS_ID");
    /**
     * Registered in onCreate and unregistered in onDestroy; null means it is not currently
     * registered.
     */
    public BroadcastReceiver connectivityReceiver;
    //endregion

    public FontViewModel viewModel;

    // region Operations
    public float selectedFontScale;
    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 1. Gọi lệnh super.onCreate để khởi tạo các thành phần cơ sở của lớp cha (Activity)
        super.onCreate(savedInstanceState);
        
        // 2. Gắn layout XML (activity_custom.xml) làm giao diện chính của màn hình này
        setContentView(R.layout.activity_custom);
        
        // 3. Khởi tạo ButterKnife để ánh xạ các View từ layout (như bubbleSeeBar, btnCreateFontSize...) vào biến Java
        ButterKnife.bind(this);

        // 4. Đăng ký BroadcastReceiver để lắng nghe sự thay đổi trạng thái kết nối mạng (Wifi/Mobile Data)
        connectivityReceiver = new NetworkChangeReceiver(this, nativeAdsLayout, 4, nativeAdsId);
        // Registered on this activity's context, so it must be unregistered in onDestroy. It gets
        // the same layout, placement value and ad unit id as the first load in
        // initAdsAndGuidelines.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // 5. Khởi tạo ViewModel để lưu font và lịch sử font
        viewModel = ViewModelProviders.of(this, DaoProvider.createFontRepository(this)).get(FontViewModel.class);

        // 6. Hiển thị phần trăm font ban đầu (mặc định là 100%) lên TextView
        tvFontSize.setText(String.format(getResources().getString(R.string.aa_s), 100f) + "%");
        
        // 7. Lắng nghe các sự kiện thay đổi giá trị khi kéo thanh trượt BubbleSeekBar
        bubbleSeeBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            // Fires repeatedly while dragging. The preview text size follows the slider, and the
            // onboarding hands swap between the slider and the Create button.
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Lấy tỉ lệ font size hiện tại của hệ thống để tính toán fontSize tương đối
                float currentFontSizeScale = getResources().getConfiguration().fontScale;
                
                // Cập nhật văn bản hiển thị % theo giá trị người dùng đang kéo
                tvFontSize.setText(String.format(getResources().getString(R.string.aa_s), progressFloat) + "%");
                
                // Dynamic text size for tvFontSize
                float baseTextSize = getResources().getDimension(R.dimen.text_size_16ssp);
                // getProgress is an int percent. With a 16ssp dimension of 48 px and progress 150,
                // textSize = 48 * 1.5 = 72 px.
                float textSize = baseTextSize * (bubbleSeeBar.getProgress() / 100f);
                // Dividing by the system fontScale keeps the preview independent of the current
                // device setting, as updateTextSizes does for the fixed labels. At fontScale 1.5,
                // 72 px is set as 48 px.
                tvFontSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / currentFontSizeScale);

                // Logic Onboarding: Khi đang kéo thanh trượt thì hiện tay hướng dẫn thanh trượt, ẩn hướng dẫn nút "Create"
                if(PageMultiDexApplication.getAppPrefs().isFirstCustomFont()){
                    // These swaps only happen while the first-use flag is set. Once onOk
                    // clears it, dragging leaves the hands as they are.
                    ivHandGuidelineSeeBar.setVisibility(View.VISIBLE);
                    viewHandGuideline.setVisibility(View.GONE);
                    ivHandGuidelineCreate.setVisibility(View.GONE);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Logic Onboarding: Hiện lại tay hướng dẫn nút "Create" khi thả tay khỏi thanh trượt
                if(PageMultiDexApplication.getAppPrefs().isFirstCustomFont()){
                    ivHandGuidelineSeeBar.setVisibility(View.GONE);
                    viewHandGuideline.setVisibility(View.VISIBLE);
                    ivHandGuidelineCreate.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Không sử dụng
            }
        });

        // 8. Gọi hàm khởi tạo quảng cáo và hiệu ứng hoạt ảnh (Shake/Tada)
        initAdsAndGuidelines();
    }

    /**
     * Both animations loop forever, so visibility alone decides which hand is seen. Only the
     * slider hand's visibility is set here; the Create hand keeps its layout visibility until the
     * first drag ends.
     */
    private void initAdsAndGuidelines() {
        // 1. Khởi tạo nội dung Native Ads cho màn hình chỉnh font
        AdsManager.getInstance().loadNativeAd(this, nativeAdsLayout, 4, nativeAdsId);

        // 2. Thiết lập hiệu ứng rung nhẹ (Shake) cho tay hướng dẫn kéo thanh SeekBar
        YoYo.with(Techniques.Shake)
                .duration(2000)
                .repeat(YoYo.INFINITE)
                .playOn(ivHandGuidelineSeeBar);

        // 3. Thiết lập hiệu ứng phóng to/thu nhỏ (Tada) cho tay hướng dẫn nhấn nút Create
        YoYo.with(Techniques.Tada)
                .duration(2000)
                .repeat(YoYo.INFINITE)
                .playOn(ivHandGuidelineCreate);

        // 4. Kiểm tra cờ lần đầu sử dụng để hiện tay hướng dẫn kéo thanh trượt
        if (PageMultiDexApplication.getAppPrefs().isFirstCustomFont()) {
            ivHandGuidelineSeeBar.setVisibility(View.VISIBLE);
        } else {
            ivHandGuidelineSeeBar.setVisibility(View.GONE);
        }
    }

    // region Override methods

    // Cập nhật lại kích thước chữ của các TextView theo font scale hiện tại của hệ thống
    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so a system font scale changed while paused (for example in
        // system settings) is compensated again.
        updateTextSizes();
    }

    @Override
    public void onBackPressed() {
        // Nếu màn hình được mở dưới dạng Root Task thì chuyển về MainActivity thay vì thoát
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // The transition is set after startActivity so it applies to this switch to
            // MainActivity.
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            finish();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check, plus nulling below, prevents a second unregister. unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered, and that is
        // swallowed here.
        if (connectivityReceiver != null) {
            try {
                unregisterReceiver(connectivityReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            connectivityReceiver = null;
        }
    }

    // Nhận kết quả trả về từ Activity khác (đặc biệt là sau khi bật quyền Cho phép thay đổi cài đặt hệ thống xong quay lại)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Kiểm tra nếu người dùng cấp quyền xong, tiến hành đổi cỡ chữ ngay lập tức
        if (requestCode == 200) {
            // The settings page returns no RESULT_OK, so the permission itself is checked. Only
            // the scale is written here; no Font or History row is saved and no success screen
            // opens, unlike applyFontSize.
            if (hasWriteSettingsPermission()) {
                try {
                    // The pref is saved before the system write, so if putFloat throws, the pref
                    // already holds the new scale.
                    SharedPrefsEditor.saveFloat(this,"LOG_APP", "FONT_SCALE", selectedFontScale);
                    Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, selectedFontScale);
                } catch (Exception e) {
                    e.printStackTrace();
                    // For scale 1.5, the format arguments are 150.0 and "% (1.5x)".
                    Toast.makeText(this, String.format(getResources().getString(R.string.font_size_change_error), selectedFontScale * 100, "% (" + selectedFontScale + "x)"), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    // endregion

    // region Utils
    // Hàm lõi thực thi việc thay đổi kích cỡ chữ cho thiết bị Android và lưu font cùng lịch sử
    private void applyFontSize() {
        // Tính toán tỷ lệ scale (VD: progress 150 -> scale = 1.5)
        float progress = bubbleSeeBar.getProgress();
        // Scale moves in steps of 0.01 (progress 135 gives 1.35).
        float scale = progress / 100f;
        // Stored before the permission check, so onActivityResult can apply the same scale once
        // the user returns from settings.
        selectedFontScale = scale;

        // Without permission, nothing is written and no rows are saved.
        if (!hasWriteSettingsPermission()) {
            showPermissionDialog();
            return;
        }

        try {
            // Lưu giá trị font scale của ứng dụng
            SharedPrefsEditor.saveFloat(CustomFontSizeActivity.this,"LOG_APP", "FONT_SCALE", selectedFontScale);
            
            // Lệnh cốt lõi: Ghi đè thông số font mới lên cấu hình TOAN BỘ THIẾT BỊ ANDROID
            Settings.System.putFloat(getApplicationContext().getContentResolver(), Settings.System.FONT_SCALE, selectedFontScale);

            // Lưu/Cập nhật font và lịch sử cài font
            Font font = viewModel.getFontByScale(scale);
            // Looked up by exact float scale. A miss inserts a Font named, for progress 150, "150%
            // - (1.5x)".
            if(font == null){
                String name = String.format("%.0f", progress) + "% - (" + scale + "x)";
                font = new Font(name,scale);
                viewModel.insertFont(font);
            }

            // Keyed by the font's scale: an existing entry only gets its time refreshed, and a new
            // row is inserted only when none is found.
            History history = viewModel.getHistoryByScale(font.getSize());
            if(history == null){
                history = new History(font.getTitle(), font.getSize(), new Date().getTime());
                viewModel.insertHistory(history);
            }else {
                history.setDate(new Date().getTime());
                viewModel.updateHistory(history);
            }

            // Hiện quảng cáo xen kẽ (Interstitial) trước khi mở màn hình thành công
            if (PageMultiDexApplication.shouldShowAppOpenAd()) {
                // The success screen is opened from whichever callback fires. This activity
                // finishes below without waiting for either one.
                AdsManager.getInstance().showInterstitialAd(new AdsManager.AdCallback() {
                    @Override
                    public void onAdFailedToLoad() {
                        Intent intent = new Intent(CustomFontSizeActivity.this, CustomSuccessActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdClosed() {
                        AnalyticsHelper.logEvent("count_interstitial_ads");
                        Intent intent = new Intent(CustomFontSizeActivity.this, CustomSuccessActivity.class);
                        startActivity(intent);
                    }
                }, this);
            }else{
               // Gọi hẳn màn hình Chúc mừng nếu không có quảng cáo
                Intent intent = new Intent(this, CustomSuccessActivity.class);
                startActivity(intent);
            }

            // Reached on every path, so this screen never stays in the back stack after a
            // successful write.
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            finish();

        } catch (Exception e) {
            // Exceptions from the settings write or the database calls land here. The screen stays
            // open, though the pref may already hold the new scale.
            e.printStackTrace();
            Toast.makeText(this, String.format(getResources().getString(R.string.font_size_change_error), selectedFontScale * 100, "% (" + selectedFontScale + "x)"), Toast.LENGTH_SHORT).show();
        }
    }

    // Kiểm tra ứng dụng có đủ quyền ghi cài đặt hệ thống không (Permission.WRITE_SETTINGS)
    private boolean hasWriteSettingsPermission() {
        // Below API 23, WRITE_SETTINGS is granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(getApplicationContext());
        }
        return true;
    }

    // Thông báo bung Popup dialog xin cấp quyền người dùng (chỉ có thể yêu cầu mở form cấu hình trên màn hình hệ thống chứ ko cấp tự động dc)
    private void showPermissionDialog() {
        // Deny only logs. Nothing is written and the user stays on this screen.
        PermissionDialog  dialog = new PermissionDialog(this, new PermissionDialog.PermissionListener() {
            @Override
            public void onDeny() {
                AnalyticsHelper.logEvent("permission_deny_click");
            }

            @Override
            public void onAllow() {
                AnalyticsHelper.logEvent("permission_allow_click");
                // Dùng Intent Action của ManageWriteSettings để gọi người dùng đến setting thủ công
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    // The "package:" URI opens the settings page for this app directly.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // If no activity can handle the intent, nothing happens and no result arrives.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // Request code 200 is matched in onActivityResult.
                        startActivityForResult(intent, 200);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    // Giữ kích thước chữ của giao diện không phụ thuộc vào font scale của hệ thống
    private void updateTextSizes() {
        // Every size here is divided by fontScale: a 63 px dimension at fontScale 1.5 is set as 42
        // px, so the labels look the same at any system scale.
        float currentFontScale = getResources().getConfiguration().fontScale;

        // update "headerTitle"
        headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_21ssp) / currentFontScale);

        // update "tvTextTitle"
        tvTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / currentFontScale);

        // update "tvCreateFontSize"
        tvCreateFontSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16ssp) / currentFontScale);

        // Dynamic text size for tvFontSize
        float baseTextSize = getResources().getDimension(R.dimen.text_size_16ssp);
        // Same formula as the slider listener, so the preview keeps its size after resume.
        float textSize = baseTextSize * (bubbleSeeBar.getProgress() / 100f);
        tvFontSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize  / currentFontScale);
    }
    // endregion

    // region Binding View
    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        btnBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btnCreateFontSize)
    public void btnCreateFontSizeClicked() {
        // The work runs only when RippleView reports the ripple complete, not directly on click.
        btnCreateFontSize.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsHelper.logEvent("create_custom_font_size_click");

                // Ẩn các dòng chỉ tay hướng dẫn thao tác khi bấm
                viewHandGuideline.setVisibility(View.GONE);
                ivHandGuidelineCreate.setVisibility(View.GONE);

                // Without permission, no confirm dialog is shown: applyFontSize keeps the slider's
                // scale for onActivityResult and shows the permission dialog.
                if (!hasWriteSettingsPermission()) {
                    applyFontSize();
                } else {
                    // Nếu cấp quyền rồi -> Hiện hộp thoại xác nhận, người dùng xác nhận thì mới chạy lệnh áp font
                    ConfirmDialog confirmDialog = new ConfirmDialog(CustomFontSizeActivity.this, new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onCancel() {
                            AnalyticsHelper.logEvent("result_create_custom_font_size_cancel");
                        }

                        @Override
                        public void onOk() {
                            // Cleared before applying, so onboarding stays off even if
                            // applyFontSize stops for permission or fails.
                            PageMultiDexApplication.getAppPrefs().setFirstCustomFont(false);
                            applyFontSize();
                        }
                    });
                    confirmDialog.show();
                }
            }
        });
    }
    // endregion
}
