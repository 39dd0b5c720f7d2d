/*
 * Scan-complete listener that DownloadCompleteRunnable passes to MediaScannerConnection.scanFile.
 * It logs the scanned path and the content URI the scanner returns, which is null when the scan
 * fails.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import youtube.shorts.activity.VideoResponseActivity;

public class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanLogger(VideoResponseActivity videoResponseActivity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.e("TAG", "Finished scanning " + path);
        Log.e("TAG", "Finished scanning uri " + uri);
    }
}
