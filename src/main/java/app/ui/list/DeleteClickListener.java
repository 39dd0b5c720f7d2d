package app.ui.list;

import android.view.View;

import androidx.appcompat.app.AlertController;

import java.util.Objects;

import app.util.RequestParams;

/**
 * Asks for confirmation before deleting; the deletion itself happens in DeleteConfirmListener.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final RequestParams video;
    public final int position;

    public DeleteClickListener(VideoListAdapter adapter2, RequestParams video2, int position2) {
        adapter = adapter2;
        video = video2;
        position = position2;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter adapter = this.adapter;
        final RequestParams _video = this.video;
        // The position was captured at bind time and is passed unchanged to the confirm listener.
        final int position = this.position;
        Objects.requireNonNull(adapter);

        d.b.c.g_2.a_2 alertDialogBuilder = new d.b.c.g_2.a_2(
                VideoListAdapter.context);
        AlertController.AlertParams params = alertDialogBuilder.a;
        params.e = "Delete message";
        params.g = "Are you sure you want to delete this video?";
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(adapter, _video, position);
        // The yes label is paired with confirmListener and the no label with a null listener, so
        // only confirming deletes anything.
        params.h = params.a.getText(android.R.string.yes);
        AlertController.AlertParams positiveParams = alertDialogBuilder.a;
        positiveParams.i = confirmListener;
        positiveParams.j = positiveParams.a.getText(android.R.string.no);
        AlertController.AlertParams negativeParams = alertDialogBuilder.a;
        negativeParams.k = null;
        negativeParams.c = android.R.drawable.ic_dialog_alert;
        // Uses the static adapter context, so the dialog belongs to the Activity of the last
        // VideoListAdapter.
        alertDialogBuilder.a().show();
    }
}
