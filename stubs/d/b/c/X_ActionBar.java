// Stand-in for the app-compat action bar (unnamed in the code; what d.b.c.j_2.t() returns): each call goes to the activity's framework action bar, and does nothing while there is none.
package d.b.c;

import android.app.ActionBar;
import android.app.Activity;

public final class X_ActionBar {
    private final Activity activity;

    X_ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void m(boolean homeAsUp) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(homeAsUp);
        }
    }

    public void n(boolean showHome) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(showHome);
        }
    }

    public void p(CharSequence title) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }
}
