// Stand-in for the notification-manager compat (decompiled name d.i.b.p): g is the framework NotificationManager; the side channel (c_2) posts queued tasks (a_2) through it on the main thread.
package d.i.b;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class p {
    public static final Object d_4 = new Object();
    public static c_2 e_4;

    public final NotificationManager g;

    public p(Context context) {
        g = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static class a_2 {
        final int id;
        final String tag;
        final Notification notification;

        /**
         * packageName is dropped here.
         */
        public a_2(String packageName, int id, String tag, Notification notification) {
            this.id = id;
            this.tag = tag;
            this.notification = notification;
        }
    }

    public static class c_2 {
        public final Handler c_4;

        public c_2(Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Tasks go straight to the NotificationManager; the library's side channel hands them
            // to bound side-channel services instead.
            c_4 = new Handler(Looper.getMainLooper(), msg -> {
                a_2 task = (a_2) msg.obj;
                manager.notify(task.tag, task.id, task.notification);
                return true;
            });
        }
    }
}
