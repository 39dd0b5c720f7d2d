/*
 * Logs the path and content uri when a media scan started by FileDownloadTask finishes. It keeps
 * no state.
 */
package app.download;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
  public MediaScanListener(FileDownloadTask fileDownloadTask) {
  
  }
  
  @Override
  public void onScanCompleted(String path, Uri uri) {
    Log.e("TAG", "Finished scanning "+path);
    Log.e("TAG", "Finished scanning uri "+uri);
  }
}
