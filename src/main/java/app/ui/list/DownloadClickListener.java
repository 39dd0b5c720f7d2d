package app.ui.list;

import android.util.Log;
import android.view.View;

import java.util.Objects;

import youtube.shorts.activity.VideoResponseActivity;

import app.ui.listeners.VideoResponseActivityHolder;
import app.util.KeyValue;

public final class DownloadClickListener implements View.OnClickListener {
    public final ResponseFormatAdapter adapter;
    public final KeyValue format;

    public DownloadClickListener(ResponseFormatAdapter adapter, KeyValue format) {
        this.adapter = adapter;
        this.format = format;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be a VideoResponseActivityHolder holding a non-null
        // activity.
        VideoResponseActivity activity = ((VideoResponseActivityHolder) adapter.listener).activity;
        Objects.requireNonNull(activity);
        activity.downloadUrl = format.second;
        Log.d("video_download_uir", "onCreate: " + activity.downloadUrl);
        // VideoDownloadTask is an inner class of the activity, so it is built with activity.new; each
        // click starts a new one after downloadUrl is set.
        activity.new VideoDownloadTask().execute(new Void[0]);
    }
}
