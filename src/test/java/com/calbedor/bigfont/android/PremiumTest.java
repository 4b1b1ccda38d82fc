/*
 * Tests of the premium flow: the buttons that open the billing screen, its prices and close
 * countdown, purchase results, and the splash timer that sets the subscribed flag. Purchases are
 * built from JSON and handed straight to a billing lifecycle's onPurchasesUpdated, as the billing
 * library would deliver them. Delays on the main looper are driven by idleFor, so the timing
 * assertions depend on how far the clock is moved. Preferences and the static subscribed flag are
 * shared with the activities and cleared by TestSupport.reset.
 */
package com.calbedor.bigfont.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.PreferencesManager;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.inapp.billing.BaseBillingLifecycle;
import com.calbedor.fontsize.android.ui.BillingActivity;
import com.calbedor.fontsize.android.ui.MainActivity;
import com.calbedor.fontsize.android.ui.SettingActivity;
import com.calbedor.fontsize.android.ui.SplashActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static <T extends Activity> T open(Class<T> c) {
        // This helper neither makes the screen visible nor idles the looper, so delayed tasks run
        // only when wait moves the clock.
        return Robolectric.buildActivity(c).setup().get();
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns null when nothing was started. Each call takes one intent off the queue.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static PreferencesManager prefs() {
        return PageMultiDexApplication.getAppPrefs();
    }

    private static void wait(int seconds) {
        // Moving the main looper clock runs every task posted with a delay inside that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Hands the subscription lifecycle a purchase, as the billing flow would. */
    private static void purchase(int code, int state, boolean acknowledged) throws Exception {
        // The monthly sku goes through the application's own billing lifecycle.
        purchase(((PageMultiDexApplication) TestSupport.app()).getBillingLifecycle(),
                PageMultiDexApplication.monthlySku, code, state, acknowledged);
    }

    /** Hands the lifecycle a purchase of the sku (its token), as the billing flow would. */
    private static void purchase(BaseBillingLifecycle lifecycle, String sku, int code, int state, boolean acknowledged)
            throws Exception {
        // The purchase token is the sku itself. Response code, purchase state and the acknowledged
        // flag are the only fields the tests vary.
        String json = "{\"orderId\":\"o\",\"packageName\":\"com.calbedor.bigfont.android\",\"productId\":\""
                + sku + "\",\"purchaseTime\":1,\"purchaseState\":" + state
                + ",\"purchaseToken\":\"" + sku + "\",\"acknowledged\":" + acknowledged + "}";
        lifecycle.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(),
                Collections.singletonList(new Purchase(json, "s")));
        // Idling runs any work the lifecycle posts to the main thread before the assertions.
        TestSupport.idle();
    }

    @Test
    public void premiumOpensFromMainAndSettingsAndVipGetsToast() {
        MainActivity main = open(MainActivity.class);
        SettingActivity settings = open(SettingActivity.class);
        TestSupport.tap(main.btnRemoveAds);
        TestSupport.tap(settings.btnPremium);
        assertEquals(BillingActivity.class.getName(), next(main));
        assertEquals(BillingActivity.class.getName(), next(settings));
        // Once subscribed, both buttons open nothing and show a toast instead; two taps give two
        // toasts.
        PageMultiDexApplication.setSubscribed(true);
        TestSupport.tap(main.btnRemoveAds);
        TestSupport.tap(settings.btnPremium);
        assertNull(next(main));
        assertNull(next(settings));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.you_are_the_vip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumShowsPricesAndClosesOnlyAfterCountdown() {
        // Not made visible: Robolectric then plays the endless arrow animation once, moving the clock 2 s.
        BillingActivity b = Robolectric.buildActivity(BillingActivity.class).create().start().resume().get();
        // The monthly text must show its price with the "####" placeholder filled in.
        String monthly = b.tvSubtitleBillingMonthly.getText().toString();
        assertTrue(monthly.contains("$9.99") && !monthly.contains("####"));
        assertTrue(b.tvSubtitleBillingLifetime.getText().toString().contains("$29.99"));
        assertTrue(b.tvSubtitleBillingFreeTrial.getText().toString().contains("$39.99"));
        // The close button starts at 5 and disabled, and Back does not close the screen during the
        // countdown.
        assertEquals("5", b.tvClose.getText().toString());
        assertFalse(b.btnClose.isEnabled());
        b.onBackPressed();
        assertFalse(b.isFinishing());
        // After 5 s the close icon shows and tapping it finishes the screen.
        wait(5);
        assertEquals(View.VISIBLE, b.ivClose.getVisibility());
        TestSupport.tap(b.btnClose);
        assertTrue(b.isFinishing());
    }

    @Test
    public void buyButtonsWithoutPlayStoreBuyNothing() {
        BillingActivity b = open(BillingActivity.class);
        // None of the three buy buttons changes the subscribed or ads flags or opens a screen
        // here.
        TestSupport.tap(b.btnTrial3Days);
        TestSupport.tap(b.btnBuyMonthly);
        TestSupport.tap(b.btnBuyLifetime);
        assertFalse(PageMultiDexApplication.isSubscribed());
        assertFalse(prefs().isAdsRemoved());
        assertNull(next(b));
    }

    @Test
    public void purchaseMakesUserVipAndOpensMain() throws Exception {
        BillingActivity b = open(BillingActivity.class);
        // A successful, acknowledged purchase sets the VIP and ads-removed flags, shows a toast
        // and opens MainActivity.
        purchase(BillingResponseCode.OK, 0, true);
        assertTrue(prefs().isVipAccount());
        assertTrue(prefs().isAdsRemoved());
        assertEquals(b.getString(R.string.you_are_the_vip), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next(b));
        // A lifetime purchase arrives through the in-app lifecycle, on which its flow is launched.
        prefs().setVipAccount(false);
        // The flags are cleared first so the in-app lifecycle has to set them again on its own.
        prefs().setAdsRemoved(false);
        purchase(b.inAppBillingLifecycle, PageMultiDexApplication.lifetimeSku, BillingResponseCode.OK, 0, true);
        assertTrue(prefs().isVipAccount());
        assertTrue(prefs().isAdsRemoved());
        assertEquals(MainActivity.class.getName(), next(b));
    }

    @Test
    public void cancelledPendingOrUnacknowledgedPurchaseLeavesUserUnpaid() throws Exception {
        BillingActivity b = open(BillingActivity.class);
        // Each purchase differs from the successful one in a single field: response code, state or
        // acknowledged flag. None of them may set a flag or open a screen.
        purchase(BillingResponseCode.USER_CANCELED, 0, true);
        purchase(BillingResponseCode.OK, 4, true);
        purchase(BillingResponseCode.OK, 0, false);
        assertFalse(prefs().isVipAccount());
        assertFalse(prefs().isAdsRemoved());
        assertNull(next(b));
    }

    @Test
    public void splashSetsSubscribedAndOpensMainWhenCountdownEnds() {
        // On first install the splash opens MainActivity only after 19 s have passed and by 21 s,
        // and sets the subscribed flag.
        SplashActivity s = open(SplashActivity.class);
        wait(19);
        assertNull(next(s));
        wait(2);
        assertEquals(MainActivity.class.getName(), next(s));
        assertTrue(PageMultiDexApplication.isSubscribed());
        // Once first install is cleared, the splash waits longer than 3 s and no more than 5 s,
        // and leaves subscribed false.
        prefs().setFirstInstallApp(false);
        s = open(SplashActivity.class);
        wait(3);
        assertNull(next(s));
        wait(2);
        assertEquals(MainActivity.class.getName(), next(s));
        assertFalse(PageMultiDexApplication.isSubscribed());
    }
}
