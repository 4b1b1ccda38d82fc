/*
 * Tests of the background services: a messaging data message schedules a worker, a notification
 * message posts a notification that opens the splash, the country lookup goes over Retrofit to a
 * local stub server, and a cache listener stamps metadata and then forwards its calls. Retrofit's
 * base URL comes from a system property, which tearDown clears so no later test uses the stub
 * address.
 */
package com.calbedor.bigfont.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.font.size.core.data.remote.CountryServerStub;
import app.font.size.core.data.remote.RetrofitClient;
import app.font.size.core.data.repository.CountryRepository;

import com.calbedor.fontsize.android.data.remote.service.CountryService;
import com.calbedor.fontsize.android.services.MyFirebaseMessagingService;
import com.calbedor.fontsize.android.services.MyWorker;
import com.calbedor.fontsize.android.ui.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.ironsource.sdk.cache.CacheEntry;
import com.ironsource.sdk.cache.CacheManager;
import com.ironsource.sdk.cache.CacheManager$1;
import com.ironsource.sdk.errors.CacheError;
import com.ironsource.sdk.listeners.CacheListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @After
    public void tearDown() {
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
        TestSupport.reset();
    }

    @Test
    public void dataMessageRunsWorker() throws Exception {
        // Android creates the manifest's providers at process start; Robolectric only on first use.
        TestSupport.app().getContentResolver()
                .acquireContentProviderClient(TestSupport.app().getPackageName() + ".androidx-startup").close();
        // A payload with only a data pair and no notification keys counts as a data message.
        receive("k", "v");
        WorkManager wm = WorkManager.getInstance(TestSupport.app());
        WorkInfo.State state = null;
        // Polls for up to 100 rounds of idle plus 50 ms. WorkManager tags each request with its
        // worker's class name, which is the tag queried here.
        for (int i = 0; i < 100 && state != WorkInfo.State.SUCCEEDED; i++) {
            TestSupport.idle();
            List<WorkInfo> infos = wm.getWorkInfosByTag(MyWorker.class.getName()).get(1, TimeUnit.SECONDS);
            state = infos.isEmpty() ? null : infos.get(0).getState();
            Thread.sleep(50);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
    }

    @Test
    public void notificationMessageOpensSplash() {
        // The gcm.n keys make this a notification message. onNewToken is chained only to show that
        // it runs without throwing.
        receive("gcm.n.e", "1", "gcm.n.title", "Hi", "gcm.n.body", "Body").onNewToken("token");
        NotificationManager nm = TestSupport.app().getSystemService(NotificationManager.class);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("Hi", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's content intent must target SplashActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void countryLookup() throws Exception {
        CountryServerStub server = new CountryServerStub();
        // Port 0 lets the stub server pick a free port, which baseUrl reports.
        server.start(0);
        try {
            server.put("127.0.0.1", "DE");
            // The property is set before the client is fetched, so the service points at the stub.
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
            CountryService service = RetrofitClient.getInstance().getCountryService();
            assertEquals("DE", CountryRepository.create(service).getCountry().blockingFirst().getCountryCode());
            // With the address removed, the stub answers with an error, which Retrofit raises as
            // HttpException; the observer waits up to 10 s for it.
            server.remove("127.0.0.1");
            CountryRepository.create(service).getCountry().test().awaitDone(10, TimeUnit.SECONDS)
                    .assertError(HttpException.class);
        } finally {
            server.stop();
        }
    }

    @Test
    public void cacheListenerForwardsAndStamps() throws Exception {
        List<Object> got = new ArrayList<>();
        CacheListener caller = new CacheListener() {
            @Override public void onError(CacheEntry entry, CacheError error) { got.add(error); }
            @Override public void onReferenced(CacheEntry entry) { got.add(entry); }
        };
        CacheManager manager = new CacheManager();
        CacheEntry entry = new CacheEntry("a");
        CacheError error = new CacheError();
        long before = System.currentTimeMillis();
        // onReferenced writes the current time in milliseconds as lastReferencedTime into the
        // manager's metadata for key "a" and then forwards the entry. onError forwards only the
        // error, so the caller sees entry and then error.
        CacheManager$1 listener = new CacheManager$1(manager, caller);
        listener.onReferenced(entry);
        long stamp = manager.metadataStore.getMetadata("a").getLong("lastReferencedTime");
        assertTrue(stamp >= before && stamp <= System.currentTimeMillis());
        listener.onError(entry, error);
        assertEquals(Arrays.asList(entry, error), got);
    }

    private static MyFirebaseMessagingService receive(String... pairs) {
        Bundle bundle = new Bundle();
        // Arguments are read as key/value pairs, so an odd count throws on the last key.
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        // setupService runs onCreate, so the service is ready to receive before the message is
        // handed in.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(bundle));
        return service;
    }
}
