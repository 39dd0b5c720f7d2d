package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import youtube.shorts.activity.VideoResponseActivity2;

public final class VideoResponse2ShareClickListener implements View.OnClickListener {
    public final VideoResponseActivity2 activity;

    public VideoResponse2ShareClickListener(VideoResponseActivity2 videoResponseActivity2) {
        this.activity = videoResponseActivity2;
    }

    @Override
    public final void onClick(View view) {
        VideoResponseActivity2 videoResponseActivity2 = this.activity;
        // DownloadCompleteRunnable2 sets savedFilePath once the file is saved; while it is blank
        // there is no file, so the user is told and nothing is shared.
        if (VideoResponseActivity2.isBlank(videoResponseActivity2.savedFilePath)) {
            Toast.makeText(videoResponseActivity2.selfActivity, "First download video to save...", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(videoResponseActivity2.savedFilePath);
        // getUriForFile throws IllegalArgumentException when the saved file lies outside the paths
        // configured for that authority.
        Uri uri = FileProvider.getUriForFile(videoResponseActivity2.selfActivity, "youtube.shorts.provider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/*");
        // Subject and title are the text shown in downloadNameView at the moment of the tap, not
        // the file's name on disk.
        intent.putExtra("android.intent.extra.SUBJECT", videoResponseActivity2.downloadNameView.getText().toString());
        intent.putExtra("android.intent.extra.TITLE", videoResponseActivity2.downloadNameView.getText().toString());
        intent.putExtra("android.intent.extra.STREAM", uri);
        // FLAG_ACTIVITY_NEW_DOCUMENT opens the chosen app's activity as its own document task in
        // the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        videoResponseActivity2.startActivity(Intent.createChooser(intent, "Share video with"));
    }
}
