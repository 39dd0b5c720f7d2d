package app.ui.list;

import android.util.Log;
import android.view.View;

import java.util.Objects;

import youtube.shorts.activity.VideoResponseActivity2;

import app.network.model.Details;
import app.ui.listeners.VideoResponse2ActivityHolder;

public final class FormatClickListener implements View.OnClickListener {
    public final SecondFormatAdapter adapter;
    public final Details format;

    public FormatClickListener(SecondFormatAdapter adapter, Details format) {
        this.adapter = adapter;
        this.format = format;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be a VideoResponse2ActivityHolder holding a non-null
        // activity.
        VideoResponseActivity2 activity = ((VideoResponse2ActivityHolder) adapter.listener).activity;
        Objects.requireNonNull(activity);
        activity.downloadUrl = format.url;
        Log.d("video_download_uir", "onCreate: " + activity.downloadUrl);
        // VideoDownloadTask is an inner class of the activity, so it is built with activity.new after
        // downloadUrl takes the chosen format's url.
        activity.new VideoDownloadTask().execute(new Void[0]);
    }
}
