// Stand-in for the notification-compat builder (decompiled name d.i.b.l): a() builds a framework Notification (with the channel id on API 26+) from what the callers set.
package d.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class l {
    public Notification t = new Notification();
    public PendingIntent g;
    public int p;
    public int j;
    public String n;

    private final Notification.Builder builder;
    private j_2 style;

    public l(Context context, String channelId) {
        builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
    }

    public void c(CharSequence text) {
        builder.setContentText(text);
    }

    public void d(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void f(Bitmap largeIcon) {
        builder.setLargeIcon(largeIcon);
    }

    public void h(CharSequence ticker) {
        builder.setTicker(ticker);
    }

    public void g(j_2 style) {
        this.style = style;
        style.a = this;
    }

    // Sets or clears a Notification.FLAG_* bit.
    public void e(int flag, boolean on) {
        t.flags = on ? t.flags | flag : t.flags & ~flag;
    }

    public Notification a() {
        builder.setSmallIcon(t.icon).setColor(p).setPriority(j).setCategory(n).setContentIntent(g);
        if (style != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.b_4));
        }
        // Of the fields set on t, this stub reads only icon and flags; NotificationCompat's
        // builder also copies when, sound, vibrate, lights and deleteIntent from its notification.
        Notification built = builder.build();
        built.flags |= t.flags;
        return built;
    }
}
