/*
 * Opens VideoPreviewActivity for a tapped template and passes the template, converted by
 * e.c.e.i_2's f, under the "template" extra. The conversion runs twice: once for the log and once
 * for the extra.
 */
package app.ui.list;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.Objects;

import youtube.shorts.activity.VideoListActivity;
import youtube.shorts.activity.VideoPreviewActivity;

import app.network.model.Template;

public final class VideoClickListener implements View.OnClickListener {
    public final TemplateAdapter adapter;
    public final Template template;

    public VideoClickListener(TemplateAdapter adapter, Template template) {
        this.adapter = adapter;
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be a VideoListActivity.TemplateHandler, or the cast throws;
        // the activity it holds starts the preview.
        VideoListActivity.TemplateHandler handler = (VideoListActivity.TemplateHandler) adapter.listener;
        Objects.requireNonNull(handler);
        Log.d("GGGG", "onCreate: " + new e.c.e.i_2().f(template));
        handler.activity.startActivity(new Intent(handler.activity, VideoPreviewActivity.class)
                .putExtra("template", new e.c.e.i_2().f(template)));
    }
}
