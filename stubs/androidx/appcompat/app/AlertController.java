// Stand-in for the app-compat alert controller (field c of d.b.c.g_2) and the builder's params: f is the message, F its view once built, f(int) sets the icon, e(...) a button.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.widget.TextView;

public class AlertController {
    public CharSequence f;
    public TextView F;
    private final AlertDialog dialog;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void f(int iconResId) {
        dialog.setIcon(iconResId);
    }

    // The callers pass no Message and no icon; the framework button takes the text and listener.
    public void e(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg, Drawable icon) {
        dialog.setButton(whichButton, text, listener);
    }

    // a context, c icon, e title, g message, h/i positive text and listener, j/k negative text and listener.
    public static class AlertParams {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;

        public AlertParams(Context context) {
            this.a = context;
        }
    }
}
