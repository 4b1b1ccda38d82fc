/*
 * Handles Firebase Cloud Messaging callbacks: token refreshes and incoming push messages. A
 * refreshed token is passed to sendRegistrationToServer, whose body is empty. A message with a
 * data payload enqueues one MyWorker run through WorkManager. A message with a notification part
 * is posted as a system notification that opens SplashActivity when tapped. The two checks are
 * independent, so one message can both schedule work and show a notification.
 */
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

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Log tag used by every log call in this service.
     */
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onNewToken(String token) {
        // Only the fact of the refresh is logged, not the token value.
        Log.d(TAG, "Refreshed token");
        sendRegistrationToServer(token);
    }

    public final void sendRegistrationToServer(String token) {
        // Nothing is sent to a server.
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // An empty data map skips the work request entirely.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            scheduleWorkTask();
        }
        // getNotification() is null for data-only messages, so those never reach showNotification.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    public final void scheduleWorkTask() {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();
        // Each call enqueues a separate one-time request, so repeated data messages queue repeated
        // MyWorker runs; the no-argument getInstance() requires WorkManager to be initialised
        // already in this process.
        WorkManager.getInstance().beginWith(workRequest).enqueue();
    }

    public final void showNotification(String title, String body) {
        Intent intent = new Intent(this, SplashActivity.class);
        // With CLEAR_TOP, if SplashActivity already runs in the task, activities above it are
        // closed instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, and request code 0 is shared by
        // every notification this method posts.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // The same id goes to the builder and to the channel created below, so on API 26 and later
        // the notification lands in that channel.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; creating one whose id already exists does not reset it,
        // so repeating this on every notification leaves the channel as it was apart from its
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the previous one rather than adding
        // another.
        notificationManager.notify(0 , notificationBuilder.build());
    }
}
