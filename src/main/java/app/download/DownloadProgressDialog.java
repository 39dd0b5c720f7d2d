/*
 * Shows download progress in an untitled dialog with a transparent window that cannot be
 * cancelled. FileDownloadTask shows it before downloading, sets progressBar and progressText from
 * percentage strings, and dismisses it when the download finishes.
 */
package app.download;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import youtube.shorts.R;

public class DownloadProgressDialog extends Dialog {
    public ProgressBar progressBar;
    public TextView progressText;

    public DownloadProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downlaod_dialog);
        progressBar = findViewById(R.id.downloadProgress);
        progressText = findViewById(R.id.downloadText);
        // A maximum of 100 lets the percentage from FileDownloadTask be set directly. Both views
        // stay null until onCreate runs, which show triggers.
        progressBar.setMax(100);
    }
}
