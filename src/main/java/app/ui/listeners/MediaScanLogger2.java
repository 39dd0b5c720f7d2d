/*
 * Scan-complete listener that DownloadCompleteRunnable2 hands to MediaScannerConnection.scanFile.
 * It writes the scanned path and the resulting URI to the log, and that URI is null if scanning
 * failed.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import youtube.shorts.activity.VideoResponseActivity2;

public class MediaScanLogger2 implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanLogger2(VideoResponseActivity2 videoResponseActivity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.e("TAG", "Finished scanning " + path);
        Log.e("TAG", "Finished scanning uri " + uri);
    }
}
