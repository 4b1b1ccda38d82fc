/*
 * Smoke tests that open every screen and dialog the way the app does and check that their bound
 * view fields are not null. Activities are built with an explicit intent for their own class.
 * Dialogs are shown, idled and confirmed as the latest dialog before their fields are read. The
 * dialog layout that has no buildable dialog is checked by inflating it through data binding
 * instead.
 */
package com.calbedor.bigfont.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.BuyNowDialogBinding;

import com.calbedor.fontsize.android.ui.*;
import com.calbedor.fontsize.android.ui.dialog.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each screen inflates its layout and binds every field, opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @After
    public void tearDown() {
        TestSupport.reset();
    }

    static <T extends Activity> T open(Class<T> c) {
        // The explicit intent gives the activity a non-null getIntent with its own component, as a
        // real launch would.
        return Robolectric.buildActivity(c, new Intent(TestSupport.app(), c)).setup().get();
    }

    private static Dialog shown(Dialog d) {
        // Idling after show runs the dialog's posted setup; the assert makes sure it is this
        // dialog that is on screen.
        d.show();
        TestSupport.idle();
        assertEquals(d, ShadowDialog.getLatestDialog());
        return d;
    }

    private static void nonNull(Object... views) {
        for (Object v : views) assertNotNull(v);
    }

    @Test public void welcome() {
        ViewGroup content = open(WelcomeActivity.class).findViewById(android.R.id.content);
        // Data binding tags the root view "layout/activity_welcome_0", which proves the screen was
        // inflated through its binding.
        assertEquals("layout/activity_welcome_0", content.getChildAt(0).getTag());
    }

    @Test public void permission() {
        PermissionActivity a = open(PermissionActivity.class);
        nonNull(a.btnStart, a.ivConfirmPolicy, a.tvStartDesc);
    }

    @Test public void splash() {
        SplashActivity a = open(SplashActivity.class);
        nonNull(a.tvTitle, a.tvLoading);
    }

    @Test public void main() {
        MainActivity a = open(MainActivity.class);
        nonNull(a.rvFontSize, a.guidelineLayout, a.ivHandGuideline, a.nativeAdsLayout);
    }

    @Test public void customFontSize() {
        CustomFontSizeActivity a = open(CustomFontSizeActivity.class);
        nonNull(a.bubbleSeeBar, a.ivHandGuidelineSeeBar, a.viewHandGuideline);
    }

    @Test public void history() {
        HistoryActivity a = open(HistoryActivity.class);
        nonNull(a.rvFontSize, a.emptyLayout, a.tvNoHistory);
    }

    @Test public void setting() {
        SettingActivity a = open(SettingActivity.class);
        nonNull(a.scNotificationBar, a.btnPremium, a.btnShareApp);
    }

    @Test public void billing() {
        BillingActivity a = open(BillingActivity.class);
        nonNull(a.videoView, a.btnBuyLifetime, a.ivMoveTrial3Days);
    }

    @Test public void changeSuccess() {
        ChangeSuccessActivity a = open(ChangeSuccessActivity.class);
        nonNull(a.tvSuccessTitle, a.ivBannerSuccess, a.nativeAdsLayout);
    }

    @Test public void customSuccess() {
        CustomSuccessActivity a = open(CustomSuccessActivity.class);
        nonNull(a.tvSuccessTitle, a.ivBannerSuccess, a.nativeAdsLayout);
    }

    @Test public void dialogActivity() {
        DialogActivity a = open(DialogActivity.class);
        nonNull(a.btnCreateFontSize, a.btnHome, a.btnLater);
    }

    @Test public void confirmDialog() {
        // The listener is null, so building and showing the dialog must not call it.
        ConfirmDialog d = (ConfirmDialog) shown(new ConfirmDialog(open(MainActivity.class), null));
        nonNull(d.tvContent, d.btnOk, d.ivHandGuidelineYes, d.viewHandGuideline);
    }

    @Test public void appReviewDialog() {
        AppReviewDialog d = (AppReviewDialog) shown(new AppReviewDialog(open(SettingActivity.class), null));
        nonNull(d.ivRate1, d.btnRate5, d.ivMove, d.btnSubmit);
    }

    @Test public void permissionDialog() {
        Dialog d = shown(new PermissionDialog(open(MainActivity.class), null));
        nonNull(d.findViewById(R.id.btnOk), d.findViewById(R.id.btnCancel), d.findViewById(R.id.videoView));
    }

    /** BillingDialog is unused by the app and can't be built; its layout binds through the mapper. */
    @Test public void billingDialogLayout() {
        // DataBindingUtil.inflate returns the mapper's binding class for the layout; the
        // instanceof check proves the layout maps to BuyNowDialogBinding.
        ViewDataBinding b = DataBindingUtil.inflate(open(SettingActivity.class).getLayoutInflater(), R.layout.dialog_billing, null, false);
        assertTrue(b instanceof BuyNowDialogBinding);
        nonNull(b.getRoot().findViewById(R.id.btnBuyNow), b.getRoot().findViewById(R.id.tvPrice), b.getRoot().findViewById(R.id.ivMove));
    }
}
