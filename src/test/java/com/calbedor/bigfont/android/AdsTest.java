/*
 * Robolectric tests of ad behaviour on the main, success and settings screens, and of the
 * application's start-up wiring. Ad requests are observed through AdNetwork.requests, which is
 * cleared before each step being measured. Network state is changed through the shadow
 * ConnectivityManager, followed by a connectivity broadcast. Process foregrounding is simulated by
 * moving ProcessLifecycleOwner's registry between CREATED and STARTED. TestSupport.reset runs
 * after every test.
 */
package com.calbedor.bigfont.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.network.AdNetwork;
import app.util.AdsManager;
import app.util.NetworkUtils;

import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.ui.ChangeSuccessActivity;
import com.calbedor.fontsize.android.ui.HistoryActivity;
import com.calbedor.fontsize.android.ui.MainActivity;
import com.calbedor.fontsize.android.ui.SettingActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static <T extends Activity> T open(Class<T> c) {
        // setup takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(c).setup().get();
    }

    private static String nativeId() {
        // Read from Remote Config at call time, so it matches the id the screens requested with.
        return FirebaseRemoteConfig.getInstance().getString("NATIVE_ADS_ID");
    }

    private static void connectivity() {
        // Broadcasts a connectivity change, then runs pending main-looper work so the screens'
        // receivers have acted before the caller asserts.
        TestSupport.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.idle();
    }

    private static void offline() {
        ConnectivityManager cm = TestSupport.app().getSystemService(ConnectivityManager.class);
        // A disconnected Wi-Fi NetworkInfo, so an active network object exists but still reports
        // no connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void historyOpensAfterInterstitialWithNoFill() {
        MainActivity main = open(MainActivity.class);
        // Confirms that app-open ads are allowed in this setup before checking navigation.
        assertTrue(PageMultiDexApplication.shouldShowAppOpenAd());
        TestSupport.tap(main.btnHistory);
        // The history screen must still open even though the interstitial got no fill.
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeCardHiddenWithNoFillAndSuccessShowsBanner() {
        MainActivity main = open(MainActivity.class);
        // The native ad got no fill, so the card stays hidden, although the request was still
        // made.
        assertEquals(View.GONE, main.nativeAdsLayout.getVisibility());
        assertTrue(AdNetwork.requests.contains(nativeId()));
        // Cleared so the next check counts only the success screen's own request.
        AdNetwork.requests.clear();
        assertTrue(NetworkUtils.isNetworkAvailable(TestSupport.app()));
        ChangeSuccessActivity success = open(ChangeSuccessActivity.class);
        assertTrue(AdNetwork.requests.contains(nativeId()));
        // With no native ad, the success screen shows its banner image in place of the card.
        assertEquals(View.VISIBLE, success.ivBannerSuccess.getVisibility());
        assertEquals(View.GONE, success.nativeAdsLayout.getVisibility());
    }

    @Test
    public void offlineSuccessShowsBannerWithoutAsking() {
        offline();
        // A disconnected network and, two lines below, no active network at all must both count as
        // offline.
        assertFalse(NetworkUtils.isNetworkAvailable(TestSupport.app()));
        shadowOf(TestSupport.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isNetworkAvailable(TestSupport.app()));
        ChangeSuccessActivity success = open(ChangeSuccessActivity.class);
        assertEquals(View.VISIBLE, success.ivBannerSuccess.getVisibility());
        assertEquals(View.GONE, success.nativeAdsLayout.getVisibility());
        // When offline, the success screen does not even request the native ad.
        assertFalse(AdNetwork.requests.contains(nativeId()));
    }

    @Test
    public void connectivityAsksAgainOnlyWhileCardHiddenAndOnline() {
        MainActivity main = open(MainActivity.class);
        AdNetwork.requests.clear();
        connectivity();
        // Exactly one request: while the card is hidden and the device is online, each broadcast
        // asks again once.
        assertEquals(java.util.List.of(nativeId()), AdNetwork.requests);
        AdNetwork.requests.clear();
        // A visible card must not ask again on a broadcast; the next steps check that a hidden
        // card also does not ask when offline.
        main.nativeAdsLayout.setVisibility(View.VISIBLE);
        connectivity();
        main.nativeAdsLayout.setVisibility(View.GONE);
        offline();
        connectivity();
        // Neither of the two broadcasts above produced a request.
        assertTrue(AdNetwork.requests.isEmpty());
    }

    @Test
    public void settingsPolicyAndContactOpenLinks() {
        SettingActivity s = open(SettingActivity.class);
        TestSupport.tap(s.btnPolicy);
        // Each intent is taken right after its tap, because getNextStartedActivity consumes
        // started intents one at a time in order.
        Intent policy = shadowOf(s).getNextStartedActivity();
        TestSupport.tap(s.btnContact);
        Intent contact = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // Policy opens the policy link string as a view intent, and contact uses the feedback
        // string as its data.
        assertEquals(s.getString(R.string.link_policy), policy.getDataString());
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals(s.getString(R.string.email_feedback), contact.getDataString());
    }

    @Test
    public void appStartInitsAdsAndAsksAppOpenAdOnFront() {
        // Ads are initialised by the application's own start, before any activity opens.
        assertTrue(AdsManager.getInstance().getInitialized());
        assertTrue(toFront());
        // Each flag alone must block the app-open request: first with open ads not allowed, then
        // with a subscription.
        PageMultiDexApplication.setOpenAdsAllowed(false);
        assertFalse(toFront());
        PageMultiDexApplication.setOpenAdsAllowed(true);
        PageMultiDexApplication.setSubscribed(true);
        assertFalse(toFront());
        // With a subscription, rerunning the start adds no process-lifecycle observer; after the
        // subscription is cleared it adds exactly one.
        assertEquals(0, observersAddedByAppStart());
        PageMultiDexApplication.setSubscribed(false);
        assertEquals(1, observersAddedByAppStart());
    }

    /** Runs the Application's start again: the number of process-lifecycle observers it adds. */
    private static int observersAddedByAppStart() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int before = process.getObserverCount();
        // Calling onCreate directly reruns the start-up code on the same Application; the change
        // in observer count shows what it registered.
        TestSupport.app().onCreate();
        return process.getObserverCount() - before;
    }

    /** Moves the process to the background and back to the front; true if the app-open ad was asked for. */
    private static boolean toFront() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Dropping to CREATED sends ON_STOP, and climbing back to STARTED sends ON_START, which is
        // where the app-open ad is requested.
        process.setCurrentState(Lifecycle.State.CREATED);
        // Cleared after the move to the background, so only requests made on the way back to the
        // front count.
        AdNetwork.requests.clear();
        process.setCurrentState(Lifecycle.State.STARTED);
        return AdNetwork.requests.contains(PageMultiDexApplication.openAppAdId);
    }
}
