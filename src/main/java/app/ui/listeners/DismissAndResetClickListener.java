/*
 * Click handler that dismisses the given dialog and then asks the ReviewManager instance for the
 * given activity to request a review. The activity itself stays open.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.promo.ReviewManager;

public class DismissAndResetClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public DismissAndResetClickListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ReviewManager.getInstance(activity).requestReview();
    }
}
