/*
 * Shares a saved video through the system chooser as a FileProvider content URI, using the entry's
 * first value as both subject and title.
 */
package app.ui.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.util.RequestParams;

public final class ShareClickListener implements View.OnClickListener {
    public final RequestParams video;

    public ShareClickListener(RequestParams video) {
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        // The authority must match a FileProvider declared for the app. getUriForFile throws
        // IllegalArgumentException when the file lies outside the provider's configured paths.
        Uri uriForFile = FileProvider.getUriForFile(VideoListAdapter.context, "youtube.shorts.provider", new File(video.second));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/*");
        intent.putExtra("android.intent.extra.SUBJECT", video.first);
        intent.putExtra("android.intent.extra.TITLE", video.first);
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        VideoListAdapter.context.startActivity(Intent.createChooser(intent, "Share video with"));
    }
}
