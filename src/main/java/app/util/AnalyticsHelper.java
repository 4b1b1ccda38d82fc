/*
 * Gives static access to Firebase Analytics and Remote Config. init() must run first, because
 * logEvent, logEventWithBundle, getLong and getString all dereference the static handles, which
 * stay null until init sets them.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class AnalyticsHelper {
    public static FirebaseAnalytics analytics;
    public static FirebaseRemoteConfig remoteConfig;

    public static AnalyticsHelper instance;

    public static AnalyticsHelper getInstance() {
        if (instance == null)
            instance = new AnalyticsHelper();
        return instance;
    }

    public static void logEvent(String eventName) {
        Bundle bundle = new Bundle();
        // The event name serves as both the only parameter key and its value; for example, "open"
        // logs the parameter open=open.
        bundle.putString(eventName, eventName);
        analytics.logEvent(eventName, bundle);
    }

    public static void logEventWithBundle(String eventName, Bundle bundle) {
        analytics.logEvent(eventName, bundle);
    }

    public static void init(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
        remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    public Long getLong(String key) {
        // Remote Config returns a primitive long, which is boxed into a Long here.
        return remoteConfig.getLong(key);
    }

    public String getString(String key) {
        return remoteConfig.getString(key);
    }
}
