// Stand-in for the review dialog host (PlayCoreDialogWrapperActivity): plain; with no store app there is no dialog, so it reports to the "result_receiver" extra and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver", ResultReceiver.class);
        if (receiver != null) {
            // Sends code 0 with no bundle, without launching any flow first.
            receiver.send(0, null);
        }
        finish();
    }
}
