/*
 * Starts an ACTION_VIEW intent for the store link from a_2.O() using the context passed in. Only
 * that context is kept, so it must be able to start activities, as an Activity can.
 */
package app.core.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The update dialog's button: opens this app's page in the store.
 */
public class UpdateClickListener implements View.OnClickListener {
    public final Context context;

    public UpdateClickListener(Activity activity, Dialog dialog, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a.a.a.a.t0.l.b1.a_2.O())));
    }
}
