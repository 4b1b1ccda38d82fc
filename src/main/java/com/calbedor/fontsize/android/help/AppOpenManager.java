/*
 * Watches the whole process coming to the foreground and keeps the activity most recently started
 * or resumed, so an app-open ad that loads asynchronously has an activity to appear over. The
 * constructor registers both observers, so one instance is enough. The ad is requested in the
 * process-level onStart, which ProcessLifecycleOwner sends when the app returns from the
 * background. When the load callback arrives, it uses whatever activity is current at that moment.
 * No fill and the ad's completion are ignored.
 */
package com.calbedor.fontsize.android.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.calbedor.fontsize.android.PageMultiDexApplication;

import app.ads.network.AdNetwork;

/**
 * The app-open ad: asked for each time the app comes to the front, while open ads are enabled
 * and ads may be shown, and shown over the activity in front when one comes.
 */
public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Written by the activity callbacks and read when an ad loads. It is cleared only when that
     * same activity is destroyed, so it can point to a stopped but not yet destroyed activity.
     */
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        // A new observer is brought up to the process lifecycle's current state, so onStart runs
        // at once if the process is already started; addObserver must run on the main thread.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Both flags are read at every foregrounding, so a change made while the app runs takes
        // effect the next time it comes to the front.
        if (PageMultiDexApplication.isOpenAdsEnabled() && PageMultiDexApplication.shouldShowAppOpenAd()) {
            AdNetwork.loadAppOpen(PageMultiDexApplication.openAppAdId, new AdNetwork.FullScreenListener() {
                @Override
                public void onLoaded(AdNetwork.FullScreenAd ad) {
                    // The load is asynchronous; if no activity is held by then, the ad is dropped
                    // instead of shown.
                    if (currentActivity != null) {
                        // The completion callback does nothing; the next ad is requested only at
                        // the next foregrounding.
                        ad.show(currentActivity, new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }

                @Override
                public void onNoFill() {
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on start as well as on resume, so the activity coming into view replaces the
        // previous one before it has resumed.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the held activity is cleared; destroying an older activity leaves a newer reference
        // in place, and the held one is not kept past its destruction.
        if (currentActivity == activity)
            currentActivity = null;
    }
}
