/*
 * Robolectric tests of the launch path (launcher to welcome, then to permission or splash) and of
 * the application's start-up state when the Remote Config fetch fails. They also cover the
 * permission screen: the policy tick that gates Start, and the write-settings dialog with its
 * Deny, Allow and polling behaviour. Navigation is checked by reading the next started intent from
 * the shadow activity. Time-based polling is driven by idling the shadow main looper for set
 * durations.
 */
package com.calbedor.bigfont.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.util.AnalyticsHelper;
import app.util.PreferencesManager;

import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.ui.MainActivity;
import com.calbedor.fontsize.android.ui.PermissionActivity;
import com.calbedor.fontsize.android.ui.SplashActivity;
import com.calbedor.fontsize.android.ui.WelcomeActivity;
import com.calbedor.fontsize.android.ui.dialog.PermissionDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void launcherIntentOpensWelcomeWhichRoutesToPermission() {
        // Resolves the manifest's launcher entry, so the test fails if another activity becomes
        // the launcher.
        Intent launch = TestSupport.app().getPackageManager().getLaunchIntentForPackage(TestSupport.app().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Robolectric created the application class named in the manifest.
        assertEquals(PageMultiDexApplication.class, TestSupport.app().getClass());
        // With no stored policy agreement, welcome goes on to the permission screen.
        assertEquals(PermissionActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void welcomeOpensSplashOnceAgreed() {
        // Once the agreement is stored, welcome skips the permission screen.
        PageMultiDexApplication.getAppPrefs().setPolicyAgreed(true);
        assertNext(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), SplashActivity.class);
    }

    @Test
    public void applicationSetsUpAndKeepsSkusWhenFetchFails() throws Exception {
        assertSame(TestSupport.app(), PageMultiDexApplication.getAppContext());
        // getAppPrefs must return the same PreferencesManager instance that getInstance gives.
        assertSame(PreferencesManager.getInstance(TestSupport.app()), PageMultiDexApplication.getAppPrefs());
        assertNotNull(AnalyticsHelper.analytics);
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        // Polls up to 200 times, 50 ms apart (about 10 s), running main-looper work each time,
        // until the fetch reports failure, which the assertions below expect.
        for (int i = 0; i < 200 && rc.getInfo().getLastFetchStatus() != FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE; i++) {
            TestSupport.idle();
            Thread.sleep(50);
        }
        assertEquals(FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE, rc.getInfo().getLastFetchStatus());
        // After the failed fetch, the default value is still served for the button label.
        assertEquals("Start free trial", rc.getString("BILLING_BUTTON_LABEL"));
        // The ready flag stays false after a failed fetch.
        assertFalse(PageMultiDexApplication.remoteConfigReady);
        // The SKU fields keep their built-in values when the fetch fails.
        assertEquals("monthly_subscription_new", PageMultiDexApplication.monthlySku);
        assertEquals("lifetime_production", PageMultiDexApplication.lifetimeSku);
    }

    @Test
    public void startNeedsPolicyTick() {
        // Write-settings is already granted, so Start leads straight to Main.
        TestSupport.writeSettings(true);
        PermissionActivity a = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Start is disabled until the policy box is ticked, and a tap on it starts nothing.
        assertFalse(a.btnStart.isEnabled());
        TestSupport.tap(a.btnStart);
        assertNull(shadowOf(a).getNextStartedActivity());
        TestSupport.tap(a.btnConfirmPolicy);
        // Each tap on the box toggles the tick and its drawable, enabling or disabling Start with
        // it.
        assertTrue(a.btnStart.isEnabled());
        assertEquals(R.drawable.ic_checked_welcome, shadowOf(a.ivConfirmPolicy.getDrawable()).getCreatedFromResId());
        TestSupport.tap(a.btnConfirmPolicy);
        assertFalse(a.btnStart.isEnabled());
        assertEquals(R.drawable.ic_unchecked_welcome, shadowOf(a.ivConfirmPolicy.getDrawable()).getCreatedFromResId());
        TestSupport.tap(a.btnConfirmPolicy);
        // Ticking alone does not store the agreement; it is saved only when Start is pressed.
        assertFalse(PageMultiDexApplication.getAppPrefs().isPolicyAgreed());
        TestSupport.tap(a.btnStart);
        assertNext(a, MainActivity.class);
        assertTrue(PageMultiDexApplication.getAppPrefs().isPolicyAgreed());
    }

    @Test
    public void permissionDialogDenyAndAllow() {
        // Permission is not granted, so Start opens the dialog instead of moving on.
        TestSupport.writeSettings(false);
        PermissionActivity a = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Ticks the box once so Start is enabled; dialogButton then taps Start.
        TestSupport.tap(a.btnConfirmPolicy);
        TestSupport.tap(dialogButton(a, R.id.btnCancel));
        // Deny still moves on to Main.
        assertNext(a, MainActivity.class);

        Intent settings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + a.getPackageName()));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "WriteSettings";
        // Registers a handler for the settings intent so it resolves when the screen starts it.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(settings, info);
        TestSupport.tap(dialogButton(a, R.id.btnOk));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next.getAction());
        assertEquals("package:" + a.getPackageName(), next.getDataString());
        // Two seconds of looper time pass with the permission still not granted, and polling
        // starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Allow again after returning ungranted: still one poll, so Main opens once.
        TestSupport.tap(dialogButton(a, R.id.btnOk));
        // Discards the settings intent started by this second Allow.
        shadowOf(a).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The permission is granted between polls, and the next poll within 600 ms opens Main.
        TestSupport.writeSettings(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNext(a, MainActivity.class);
        assertNull(shadowOf(a).getNextStartedActivity());

        // A closed screen polls no more.
        TestSupport.writeSettings(false);
        ActivityController<PermissionActivity> closed = Robolectric.buildActivity(PermissionActivity.class).setup();
        TestSupport.tap(closed.get().btnConfirmPolicy);
        TestSupport.tap(dialogButton(closed.get(), R.id.btnOk));
        shadowOf(closed.get()).getNextStartedActivity();
        // Pause, stop and destroy run in order, as for a real close; the grant comes only
        // afterwards.
        closed.pause().stop().destroy();
        TestSupport.writeSettings(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
    }

    /** Taps Start (the policy box is ticked) and returns a button of the permission dialog. */
    private static View dialogButton(PermissionActivity a, int id) {
        TestSupport.tap(a.btnStart);
        // The latest dialog Robolectric recorded is the one opened by that Start tap, and it must
        // be showing.
        PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    private static void assertNext(Activity from, Class<?> expected) {
        // Consumes the next started intent; if none was started, getComponent is called on null
        // and the test fails with a NullPointerException.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
