/*
 * Dialog button listener whose click handler does nothing at all.
 */
package app.promo;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
