// Stand-in for the app-compat back dispatcher (unnamed in the code; field d.b.c.j_2.f): a() is the default back, which finishes the activity.
package d.b.c;

import android.app.Activity;

public final class X_OnBackPressedDispatcher {
    private final Activity activity;

    X_OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        activity.finish();
    }
}
