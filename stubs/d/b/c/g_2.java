// Stand-in for the app-compat alert dialog (decompiled name d.b.c.g_2) and its builder a_2: a framework AlertDialog showing the title, message, icon and buttons the callers set.
package d.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

public class g_2 extends AlertDialog {
    public final AlertController c = new AlertController(this);

    g_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The message may have been put on the controller after create(); it must be set before the views are built.
        if (c.f != null) {
            setMessage(c.f);
        }
        super.onCreate(savedInstanceState);
        c.F = findViewById(android.R.id.message);
    }

    public static class a_2 {
        public final AlertController.AlertParams a;
        private final int themeResId;

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int themeResId) {
            this.a = new AlertController.AlertParams(context);
            this.themeResId = themeResId;
        }

        /**
         * Only the title, message, icon and positive and negative buttons are copied; unlike the
         * library, any other params set on the builder are not applied.
         */
        public g_2 a() {
            g_2 dialog = new g_2(a.a, themeResId);
            if (a.e != null) {
                dialog.setTitle(a.e);
            }
            dialog.c.f = a.g;
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            if (a.h != null) {
                dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            }
            if (a.j != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            }
            return dialog;
        }
    }
}
