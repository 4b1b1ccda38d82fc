package com.calbedor.fontsize.android.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.ui.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import f.g0.n_2;
import f.g0.v;
import f.i.e.l_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token");
        sendRegistrationToServer(token);
    }

    public final void sendRegistrationToServer(String token) {
        // Nothing is sent to a server.
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            scheduleWorkTask();
        }
        if (remoteMessage.Y0() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.Y0().a());
            showNotification(remoteMessage.Y0().c(), remoteMessage.Y0().a());
        }
    }

    public final void scheduleWorkTask() {
        n_2 myCompressionWork =
                (n_2) new n_2.a(MyWorker.class).b();
        v.f().a(myCompressionWork).a();
    }

    public final void showNotification(String title, String body) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        l_2.e_2 notificationBuilder = new l_2.e_2(this, channelId);
        notificationBuilder.v(R.drawable.ic_notification);
        notificationBuilder.k(title);
        notificationBuilder.j(body);
        notificationBuilder.f(true);
        notificationBuilder.w(defaultSoundUri);
        notificationBuilder.i(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0 , notificationBuilder.b());
    }
}
