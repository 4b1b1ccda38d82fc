/*
 * start resolves each intent to its activity class, builds and sets up that activity, drains the
 * main looper, prints its view tree, then follows the next intent the activity started, until a
 * screen starts none or ten screens have been shown.
 */
package com.calbedor.bigfont.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way Android does: Robolectric creates the Application named in the
 * manifest, the launcher intent is resolved, and every activity the app starts is built in turn.
 * Prints each screen it reaches and the texts it shows. Run: see README (mvn -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of ten ends a cycle of screens that keep starting one another.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            // setup() takes the activity through create, start, postCreate, resume and visible, so
            // its layout is attached before it is printed.
            Activity activity = Robolectric.buildActivity(resolve(intent), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // Returns null when the activity started nothing, which ends the loop; the returned
            // intent is consumed, so each started screen is followed once.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A view that is not VISIBLE is skipped with all its children, so text inside a GONE or
     * INVISIBLE container never prints.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
