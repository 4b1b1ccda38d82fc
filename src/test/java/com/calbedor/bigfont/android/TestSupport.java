/*
 * Puts the app into the states tests need without a device: a click runs its ripple completion at
 * once, the main looper is drained on demand, WRITE_SETTINGS is set per test, and process-wide
 * statics are wiped by reflection.
 */
package com.calbedor.bigfont.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.andexert.library.RippleView;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers. The app keeps its singletons in static fields, which outlive one test's
 * Application under Robolectric: reset() clears them after each test so the next test's
 * Application starts them anew, as a fresh process would.
 */
public final class TestSupport {
    private TestSupport() {}

    /** A tap on a RippleView: the click goes through the ButterKnife binding to the screen's
     *  handler, which sets the ripple-complete listener; the ripple then completes. */
    public static void tap(View view) {
        view.performClick();
        try {
            // onCompletionListener is private to RippleView and is found by name; it is read only
            // after performClick, because the click handler sets it then.
            Field f = RippleView.class.getDeclaredField("onCompletionListener");
            f.setAccessible(true);
            // For a view that is not a RippleView, f.get throws IllegalArgumentException, which is
            // not caught here; a null listener means the handler set none, and no completion runs.
            RippleView.OnRippleCompleteListener listener = (RippleView.OnRippleCompleteListener) f.get(view);
            if (listener != null) listener.onComplete((RippleView) view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs the work that the handler or onComplete posted to the main looper before tap
        // returns.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Grants or revokes WRITE_SETTINGS. Settings.System.canWrite checks the permission once the
     *  app-op is at its default mode (Robolectric starts it allowed). */
    public static void writeSettings(boolean granted) {
        // If the op were not reset, it would stay allowed and canWrite would report true even
        // after denyPermissions.
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app().getPackageName(), AppOpsManager.MODE_DEFAULT);
        if (granted) shadowOf(app()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        else shadowOf(app()).denyPermissions(Manifest.permission.WRITE_SETTINGS);
    }

    /** Clears the static singletons of the app (and the libraries that keep one per process). */
    public static void reset() {
        // FirebaseApp keeps its instances in a process-wide map, which would otherwise still hold
        // the app bound to the previous test's Application.
        FirebaseApp.clearInstancesForTest();
        // Each name is loaded with Class.forName, so a class that cannot be found makes reset fail
        // with AssertionError.
        for (String name : new String[] {
                "app.util.PreferencesManager", "app.util.AdsManager", "app.util.AnalyticsHelper",
                "app.font.size.core.util.AppInitializer", "app.font.size.core.data.remote.RetrofitClient",
                "app.data.source.FontDataSource", "app.data.source.CustomFontDataSource",
                "com.calbedor.fontsize.android.data.room.BigFontDatabase",
                "com.calbedor.fontsize.android.inapp.billing.BillingClientLifecycle",
                "com.calbedor.fontsize.android.inapp.billing.BillingInAppClientLifecycle",
                "com.calbedor.fontsize.android.inapp.data.disk.AppDatabase",
                "com.calbedor.fontsize.android.PageMultiDexApplication",
                "androidx.work.impl.WorkManagerImpl", "androidx.startup.AppInitializer"}) {
            clearStatics(name);
        }
        // This is a final list, which clearStatics would skip, so it is emptied in place.
        app.ads.network.AdNetwork.requests.clear();
        // clearStatics skips static booleans, so these two are set here by hand.
        com.calbedor.fontsize.android.PageMultiDexApplication.openAdsAllowed = true;
        com.calbedor.fontsize.android.PageMultiDexApplication.remoteConfigReady = false;
    }

    /** Nulls every static, non-final field of the class that holds an object of a type the class
     *  is or builds (its singletons). */
    private static void clearStatics(String className) {
        try {
            Class<?> c = Class.forName(className);
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // A static final field cannot be set even after setAccessible, and a primitive
                // cannot hold null, so both are passed over, as are String and Boolean values.
                if (!Modifier.isStatic(m) || Modifier.isFinal(m) || f.getType().isPrimitive()
                        || f.getType() == String.class || f.getType() == Boolean.class) continue;
                f.setAccessible(true);
                // A field is nulled if the class can be assigned to its type (its own type, a
                // supertype or Object), or if its type name starts with the class's first package
                // segment. For BigFontDatabase that segment is "com", so any static field of a
                // com.* type is cleared; for app.util.AdsManager it is "app".
                if (f.getType().isAssignableFrom(c) || f.getType().getName().startsWith(c.getPackage().getName().split("\\.")[0])) {
                    f.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
