package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import youtube.shorts.activity.VideoResponseActivity;

public final class VideoResponseShareClickListener implements View.OnClickListener {
    public final VideoResponseActivity activity;

    public VideoResponseShareClickListener(VideoResponseActivity videoResponseActivity) {
        this.activity = videoResponseActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoResponseActivity videoResponseActivity = this.activity;
        // DownloadCompleteRunnable sets savedFilePath once the file is saved; while it is blank
        // there is no file, so the user is told and nothing is shared.
        if (VideoResponseActivity.isBlank(videoResponseActivity.savedFilePath)) {
            Toast.makeText(videoResponseActivity.selfActivity, "First download video to save...", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(videoResponseActivity.savedFilePath);
        // An IllegalArgumentException comes from getUriForFile if the file is not under a path
        // configured for that authority.
        Uri uri = FileProvider.getUriForFile(videoResponseActivity.selfActivity, "youtube.shorts.provider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/*");
        // Both extras take whatever downloadNameView shows when the button is tapped, which may
        // differ from the file name.
        intent.putExtra("android.intent.extra.SUBJECT", videoResponseActivity.downloadNameView.getText().toString());
        intent.putExtra("android.intent.extra.TITLE", videoResponseActivity.downloadNameView.getText().toString());
        intent.putExtra("android.intent.extra.STREAM", uri);
        // Because of FLAG_ACTIVITY_NEW_DOCUMENT, the receiving app's activity opens in its own
        // task in recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        videoResponseActivity.startActivity(Intent.createChooser(intent, "Share video with"));
    }
}
