/*
 * Turns pushed messages into notifications: f gathers the message's String extras into a map,
 * reads a JSON object from its "data" entry and requests the image at imageUrl. Both image
 * callbacks call showNotification with the message's id, title and description, with the loaded
 * bitmap on success and null on failure. showNotification builds a PendingIntent that opens
 * SplashActivity with the id, builds the notification on channel "channel", and posts it through
 * NotificationManager from Android O on or through the compat path below that.
 */
package youtube.shorts.application;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.f.a_2;
import d.i.b.j_2;
import d.i.b.l;
import d.i.b.p;

import e.b.a.h_2;
import e.b.a.m.s.r;
import e.b.a.q.e_2;
import e.b.a.q.f_2;
import e.c.d.z.g0;

import org.json.JSONException;
import org.json.JSONObject;

import youtube.shorts.R;
import youtube.shorts.activity.SplashActivity;

public class MyFireBaseMessagingService extends FirebaseMessagingService {
    /**
     * The id is both the notification id and the extra handed to SplashActivity, so a second
     * message with the same id replaces the first notification.
     */
    public static void showNotification(MyFireBaseMessagingService myFireBaseMessagingService, String title, String description, Bitmap bitmap, int id) {
        Intent intent = new Intent(myFireBaseMessagingService, SplashActivity.class);
        intent.putExtra("id", id);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(myFireBaseMessagingService);
        // Adds SplashActivity with its declared parent chain, so leaving it from the notification
        // goes up that chain.
        stackBuilder.addNextIntentWithParentStack(intent);

        // The id is the request code, so each notification keeps its own PendingIntent and a tap
        // carries that notification's extras.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        l notificationBuilder = new l(myFireBaseMessagingService, "channel");
        notificationBuilder.t.icon = R.mipmap.ic_launcher;
        notificationBuilder.d(title);
        notificationBuilder.c(description);
        notificationBuilder.h(myFireBaseMessagingService.getString(R.string.app_name));
        notificationBuilder.g = pendingIntent;
        // Without a bitmap the notification has no picture style and shows only title and
        // description.
        if (bitmap != null) {
            j_2 pictureStyle = new j_2();
            pictureStyle.b_4 = bitmap;
            l styleBuilder = pictureStyle.a;
            if (styleBuilder != null) {
                styleBuilder.a();
            }
            notificationBuilder.g(pictureStyle);
        }

        // Channels are needed from Android O on; creating the same id on each message updates the
        // existing channel rather than adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel";

            NotificationChannel channel = new NotificationChannel(channelId, "channel_name", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("channel_discription");

            NotificationManager notificationManager = (NotificationManager) myFireBaseMessagingService.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

            notificationManager.notify(id, notificationBuilder.a());
        } else {

            // Below O, the compat manager either queues the notification for the side channel or
            // posts it directly under the id.
            p notificationManager = new p(myFireBaseMessagingService);
            Notification notification = notificationBuilder.a();
            Bundle extras = notification.extras;
            // post through the side channel when the notification asks for it
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                p.a_2 task = new p.a_2(myFireBaseMessagingService.getPackageName(), id, null, notification);
                synchronized (p.d_4) {
                    if (p.e_4 == null) {
                        p.e_4 = new p.c_2(myFireBaseMessagingService.getApplicationContext());
                    }
                    p.e_4.c_4.obtainMessage(0, task).sendToTarget();
                }
                notificationManager.g.cancel(null, id);
            } else {
                notificationManager.g.notify(null, id, notification);
            }
        }
    }

    @Override
    public void f(g0 remoteMessage) {
        // build the data map from the message extras on first use
        if (remoteMessage.b == null) {
            Bundle extras = remoteMessage.a;
            a_2<String, String> data = new a_2<>();
            // Only String values under keys not reserved by the messaging service are kept, e.g.
            // String entries "data", "from" and "google.x" give a map with just "data"; a
            // non-String value is dropped whatever its key.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, stringValue);
                    }
                }
            }
            // Stored on the message so a later call reuses the map instead of rebuilding it.
            remoteMessage.b = data;
        }

        String jsonData = remoteMessage.b.get("data");
        Log.i("FB_SERVICE", "FireBase -> JSON: " + jsonData);
        // A message without a "data" entry has nothing to show.
        if (jsonData == null) {
            return;
        }

        try {
            JSONObject root = new JSONObject(jsonData);

            // Each getter throws JSONException for a missing or mistyped field, so the catch below
            // ends without any notification unless all four are present.
            int id = root.getInt("id");
            String title = root.getString("title");
            String description = root.getString("description");
            String imageUrl = root.getString("imageUrl");

            // The listener guarantees a notification either way: on load failure without a
            // picture, on success with the resource cast to Bitmap.
            h_2 request = e.b.a.b.d(this).d().F(imageUrl).E(new f_2() {
                @Override
                public boolean e(r exception, Object model, e.b.a.q.k.h_2 target, boolean isFirstResource) {
                    showNotification(MyFireBaseMessagingService.this, title, description, null, id);
                    return false;
                }

                @Override
                public boolean g(Object resource, Object model, e.b.a.q.k.h_2 target, e.b.a.m.a_2 dataSource, boolean isFirstResource) {

                    Bitmap bitmap = (Bitmap) resource;
                    showNotification(MyFireBaseMessagingService.this, title, description, bitmap, id);
                    return false;
                }
            });
            e_2 futureTarget = new e_2<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // Starts the request; the notification is posted only from one of the two callbacks
            // above.
            request.C(futureTarget, futureTarget, request, e.b.a.s.e_2.b);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
