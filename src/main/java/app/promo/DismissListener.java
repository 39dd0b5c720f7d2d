/*
 * Dialog button listener that dismisses the dialog it was clicked in.
 */
package app.promo;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
