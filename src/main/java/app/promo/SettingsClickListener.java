/*
 * Dismisses the dialog, then starts the system app-details settings screen for the activity's own
 * package. The target is a "package:" URI built with Uri.fromParts, and dismissing first keeps the
 * dialog from still being up when the user comes back.
 */
package app.promo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "GOTO SETTINGS" in the permission dialog: opens this app's page in the system settings.
 */
public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public SettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
