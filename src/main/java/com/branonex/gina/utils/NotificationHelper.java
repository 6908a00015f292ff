/*
 * Turns a Firebase data message into a system notification. Tapping it opens the main activity
 * with the redirect type and URL as extras. When the message has an image_url, Glide loads it as a
 * bitmap for the large icon. A failed load still posts the notification, without an icon. Access
 * is a double-checked singleton that keeps the context from its first call.
 */
package com.branonex.gina.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.messaging.RemoteMessage;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_MainActivity;

import java.util.Map;

public class NotificationHelper {

    /**
     * volatile lets the unlocked null check in getInstance see a fully constructed instance.
     */
    private static volatile NotificationHelper instance;

    /**
     * Kept for the helper's lifetime; with getInstance, it is the context passed on the first
     * call.
     */
    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * id is both the PendingIntent request code and the notification id. A new id gives a separate
     * notification with its own extras. A repeated id replaces the shown notification, and
     * FLAG_UPDATE_CURRENT updates the extras of the earlier PendingIntent.
     */
    private void showNotification(String title, String body, Bitmap bitmap, String redirect_type, String redirect_url, int id) {
        Intent intentService = new Intent(context, Seventeen_MainActivity.class);
        // If the main activity is already in the task, the activities above it are removed.
        intentService.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentService.putExtra("redirect_type", redirect_type);
        intentService.putExtra("redirect_url", redirect_url);
        PendingIntent mainIntent = PendingIntent.getActivity(context, id, intentService, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mNotification = new NotificationCompat.Builder(context, "channel_gina");
        mNotification.setColor(context.getResources().getColor(R.color.color_notification));
        mNotification.setContentIntent(mainIntent);
        mNotification.setContentTitle(title);
        mNotification.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        mNotification.setLargeIcon(bitmap);
        mNotification.setSmallIcon(R.mipmap.ic_launcher_icon1);
        mNotification.setAutoCancel(true);
        mNotification.setWhen(System.currentTimeMillis());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O on, a notification needs an existing channel. Creating a channel that
        // already exists changes nothing, so this is safe to repeat on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_gina", "gina", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(id, mNotification.build());
    }

    /**
     * Every field comes from the data payload, so a missing key yields null.
     */
    public void handleRemoteMessage(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String image_url = data.get("image_url");
        String title = data.get("title");
        String body = data.get("body");
        String redirect_type = data.get("redirect_type");
        String redirect_url = data.get("redirect_url");
        String push_type = data.get("push_type");
        // push_count_id must be a decimal integer. If it is missing or not numeric,
        // Integer.parseInt throws NumberFormatException before any notification is posted.
        int push_count_id = Integer.parseInt(data.get("push_count_id"));
        if (image_url == null)
            showNotification(title, body, null, redirect_type, redirect_url, push_count_id);
        else
            Glide.with(context)
                    .asBitmap()
                    .load(image_url)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves Glide's normal handling in place. submit()
                            // loads without a view target.
                            showNotification(title, body, null, redirect_type, redirect_url, push_count_id);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            showNotification(title, body, resource, redirect_type, redirect_url, push_count_id);
                            return false;
                        }
                    })
                    .submit();
    }

}
