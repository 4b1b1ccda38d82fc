/*
 * Tests of the settings screen, the rating dialog, how Back works on the main screen, and the
 * promo dialog activity. The rating dialog is driven by tapping star ripples and Submit, and a
 * recording RateListener captures the star count and whether the store should open. Preferences
 * such as the first-review and first-custom flags decide which branch Back takes on the main
 * screen, so tests set them before opening it. Screens are opened through ScreensTest.open.
 */
package com.calbedor.bigfont.android;

import static com.calbedor.bigfont.android.ScreensTest.open;
import static com.calbedor.bigfont.android.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.util.PreferencesManager;

import com.andexert.library.RippleView;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.ui.*;
import com.calbedor.fontsize.android.ui.dialog.AppReviewDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, the rate dialog, leaving the main screen and the promo dialog screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static PreferencesManager prefs() {
        return PageMultiDexApplication.getAppPrefs();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static RippleView star(AppReviewDialog d, int n) {
        // n runs from 1 to 5; rate never calls this with 0.
        return new RippleView[] {d.btnRate1, d.btnRate2, d.btnRate3, d.btnRate4, d.btnRate5}[n - 1];
    }

    /** Taps star n (0: none) and submit. */
    private static void rate(AppReviewDialog d, int n) {
        if (n > 0) tap(star(d, n));
        tap(d.btnSubmit);
    }

    private static AppReviewDialog review(Activity a, List<String> calls) {
        AppReviewDialog d = new AppReviewDialog(a, new AppReviewDialog.RateListener() {
            public void onCancel() { calls.add("cancel"); }
            // Each call is stored as text, for example "4,true", so the order and values can be
            // compared as one list.
            public void onRate(int n, boolean store) { calls.add(n + "," + store); }
        });
        d.show();
        return d;
    }

    @Test public void premiumRowHiddenForSubscriber() {
        // The premium row is visible by default and hidden once the subscribed flag is set.
        assertEquals(View.VISIBLE, open(SettingActivity.class).btnPremium.getVisibility());
        PageMultiDexApplication.setSubscribed(true);
        assertEquals(View.GONE, open(SettingActivity.class).btnPremium.getVisibility());
    }

    @Test public void notificationSwitchShowsAndSavesSetting() {
        SettingActivity a = open(SettingActivity.class);
        // The switch starts checked. A click saves false, and a freshly opened screen reads that
        // saved value.
        assertTrue(a.scNotificationBar.isChecked());
        a.scNotificationBar.performClick();
        assertFalse(prefs().isShowNotificationBar());
        assertFalse(open(SettingActivity.class).scNotificationBar.isChecked());
    }

    @Test public void shareOpensChooserWithStoreLink() {
        SettingActivity a = open(SettingActivity.class);
        tap(a.btnShareApp);
        // Share starts a chooser that wraps ACTION_SEND with the store link as its text.
        Intent chooser = next(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.calbedor.bigfont.android",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test public void backClosesSettings() {
        SettingActivity a = open(SettingActivity.class);
        tap(a.btnBack);
        assertTrue(a.isFinishing());
    }

    @Test public void rateFromSettingsSavesRatingAndOpensMarket() {
        SettingActivity a = open(SettingActivity.class);
        tap(a.btnAppReview);
        rate((AppReviewDialog) ShadowDialog.getLatestDialog(), 5);
        // Five stars open the market link and store 5 under RATING_APP_INDEX.
        assertEquals("market://details?id=com.calbedor.bigfont.android", next(a).getDataString());
        assertEquals(5, prefs().prefs.getInt("RATING_APP_INDEX", 0));
        assertFalse(prefs().isFirstReviewApp());
    }

    @Test public void starsLightUpToChosen() {
        AppReviewDialog d = review(open(SettingActivity.class), new ArrayList<>());
        ImageView[] iv = {d.ivRate1, d.ivRate2, d.ivRate3, d.ivRate4, d.ivRate5};
        // The order goes up and down so that dimming is also checked. After 5 then 1, stars 2 to 5
        // must switch back to inactive.
        for (int n : new int[] {5, 1, 3, 2, 4}) {
            tap(star(d, n));
            for (int i = 1; i <= 5; i++) {
                // Stars up to the chosen one show the active drawable and the rest show the plain
                // one, checked by the resource each drawable came from.
                assertEquals(i <= n ? R.drawable.ic_star_review_active : R.drawable.ic_star_review,
                        shadowOf(iv[i - 1].getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test public void submitWithoutStarWarnsAndStaysOpen() {
        List<String> calls = new ArrayList<>();
        AppReviewDialog d = review(open(SettingActivity.class), calls);
        rate(d, 0);
        // Submitting with no star shows a toast, keeps the dialog open and calls no listener
        // method.
        assertEquals("You must choose star!", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertTrue(calls.isEmpty());
    }

    @Test public void onlyFourAndFiveStarsGoToStore() {
        List<String> calls = new ArrayList<>();
        Activity a = open(SettingActivity.class);
        // Every rating closes the dialog, but only 4 and 5 pass store=true.
        for (int n = 1; n <= 5; n++) {
            AppReviewDialog d = review(a, calls);
            rate(d, n);
            assertFalse(d.isShowing());
        }
        assertEquals(List.of("1,false", "2,false", "3,false", "4,true", "5,true"), calls);
    }

    @Test public void closeReportsCancel() {
        List<String> calls = new ArrayList<>();
        AppReviewDialog d = review(open(SettingActivity.class), calls);
        // Close calls onCancel and dismisses the dialog.
        tap(d.btnClose);
        assertFalse(d.isShowing());
        assertEquals(List.of("cancel"), calls);
    }

    @Test public void mainBackHidesGuidelineFirst() {
        // With the first-custom flag still set the guideline shows, and Back only hides it: no
        // dialog, no finish.
        MainActivity a = open(MainActivity.class);
        assertEquals(View.VISIBLE, a.guidelineLayout.getVisibility());
        a.onBackPressed();
        assertEquals(View.GONE, a.guidelineLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(a.isFinishing());
    }

    @Test public void mainBackAsksRatingThenExits() {
        // With the guideline off and a review still due, Back shows the rating dialog. Any
        // submitted rating, here 2, finishes the activity and clears the flag.
        prefs().setFirstCustomFont(false);
        MainActivity a = open(MainActivity.class);
        a.onBackPressed();
        AppReviewDialog d = (AppReviewDialog) ShadowDialog.getLatestDialog();
        assertFalse(a.isFinishing());
        rate(d, 2);
        assertTrue(a.isFinishing());
        assertFalse(prefs().isFirstReviewApp());
    }

    @Test public void mainDoubleBackWithinTwoSecondsExits() {
        prefs().setFirstCustomFont(false);
        prefs().setFirstReviewApp(false);
        MainActivity a = open(MainActivity.class);
        for (int i = 0; i < 2; i++) {
            // Letting 3 s pass before each press puts the previous press outside the 2 s window,
            // so both presses only show the exit toast.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            a.onBackPressed();
            assertEquals(a.getString(R.string.click_exit_again), ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
        }
        // An immediate press falls inside the 2 s window and finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    private static void promo(Function<DialogActivity, RippleView> button, Class<?> to) {
        // Each promo button finishes the dialog activity. The next intent must name the given
        // screen, or be absent when to is null.
        DialogActivity a = open(DialogActivity.class);
        tap(button.apply(a));
        Intent i = next(a);
        assertEquals(to == null ? null : to.getName(), i == null ? null : i.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test public void promoDialogButtonsLeaveAndBackIsIgnored() {
        promo(a -> a.btnCreateFontSize, CustomFontSizeActivity.class);
        promo(a -> a.btnHome, MainActivity.class);
        promo(a -> a.btnLater, null);
        DialogActivity a = open(DialogActivity.class);
        // Back is ignored here: the activity stays open.
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }
}
