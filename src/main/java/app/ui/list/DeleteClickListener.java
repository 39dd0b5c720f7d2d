/*
 * Shows a yes/no confirmation dialog before a saved video is deleted. The row's adapter, video
 * entry and position are captured at bind time and passed unchanged to a DeleteConfirmListener,
 * which removes the video only when its click fires.
 */
package app.ui.list;

import android.view.View;

import androidx.appcompat.app.AlertController;

import java.util.Objects;

import app.util.RequestParams;

public final class DeleteClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final RequestParams video;
    public final int position;

    public DeleteClickListener(VideoListAdapter adapter, RequestParams video, int position) {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(adapter);

        // The builder uses the adapter's static context, so the dialog belongs to whichever
        // activity the latest VideoListAdapter was constructed with.
        d.b.c.g_2.a_2 alertDialogBuilder = new d.b.c.g_2.a_2(
                VideoListAdapter.context);
        AlertController.AlertParams params = alertDialogBuilder.a;
        params.e = "Delete message";
        params.g = "Are you sure you want to delete this video?";
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(adapter, video, position);
        params.h = params.a.getText(android.R.string.yes);
        params.i = confirmListener;
        params.j = params.a.getText(android.R.string.no);
        params.k = null;
        params.c = android.R.drawable.ic_dialog_alert;
        alertDialogBuilder.a().show();
    }
}
