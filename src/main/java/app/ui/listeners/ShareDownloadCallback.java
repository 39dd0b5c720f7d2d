package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.download.FileDownloadTask;
import youtube.shorts.activity.VideoPreviewActivity;

public class ShareDownloadCallback implements FileDownloadTask.DownloadListener {
    public final VideoPreviewActivity activity;

    public ShareDownloadCallback(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public void onDownloaded(String str) {
        File file = new File(str);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority.
        Uri uri = FileProvider.getUriForFile(this.activity, "youtube.shorts.provider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/*");
        intent.putExtra("android.intent.extra.SUBJECT", this.activity.template.getTitle());
        intent.putExtra("android.intent.extra.TITLE", this.activity.template.getTitle());
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        VideoPreviewActivity videoPreviewActivity = this.activity;
        // A template titled "Cat jump" gives the chooser heading "Share Cat jump with".
        StringBuilder chooserTitle = new StringBuilder("Share ");
        chooserTitle.append(this.activity.template.getTitle());
        chooserTitle.append(" with");
        videoPreviewActivity.startActivity(Intent.createChooser(intent, chooserTitle.toString()));
    }
}
