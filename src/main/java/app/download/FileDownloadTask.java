package app.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import youtube.shorts.R;

/**
 * Downloads url into the app's Movies folder behind a progress dialog. The listener gets the local
 * path once the whole file is saved; a failed download tells the user instead.
 */
public class FileDownloadTask extends AsyncTask {
  public final String  mediaType;
  @SuppressLint("StaticFieldLeak")
  public       Context context;
  public final String  url;
  public       String  folderPath;
  public       String  fileName;
  public       String  localPath;
  public final DownloadProgressDialog dialog;
  public       DownloadListener       listener;
  public       File                   outputFile;
  
  public FileDownloadTask(Context context, String url, String type, DownloadListener listener) {
    this.context = context;
    this.url = url;
    this.listener = listener;
    this.mediaType = type;
    dialog = new DownloadProgressDialog(context);
  }
  
  /**
   * Creates the folder when it is missing and always returns its absolute path.
   */
  public static String getDownloadFolder(Context context) {
    String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        + File.separator + context.getString(R.string.app_name);
    final File folder = new File(folderPath);
    if (!folder.exists()) {
      folder.mkdirs();
    }
    return folder.getAbsolutePath();
  }
  
  @SuppressLint("SimpleDateFormat")
  @Override
  public Object doInBackground(Object[] objects) {
    InputStream  input  = null;
    OutputStream output = null;
    try {
      URL urlObject = new URL(url);
      URLConnection connection = urlObject.openConnection();
      connection.connect();
      // getting file length
      int fileLength = connection.getContentLength();
      Log.d("VIDEO_TAG", "Length of the file: " + fileLength);
      // input stream to read file - with 8k buffer
      input = new BufferedInputStream(urlObject.openStream());
      
      folderPath = getDownloadFolder(context);
      // Named to the second: "short_" plus 14 digits. File(parent, child) absorbs the leading
      // slash.
      fileName = "/short_" + new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + ".mp4";
      
      outputFile = new File(folderPath, fileName);
      localPath = outputFile.getAbsolutePath();
      // Output stream to write file
      output = new FileOutputStream(outputFile);
      
      byte[] data  = new byte[1024];
      long   total = 0;
      int    count;
      // Reads 1024-byte chunks and publishes progress after each one.
      while ((count = input.read(data)) != -1) {
        // total is a long, so total * 100 cannot overflow int. For example, 5,000,000 of
        // 10,000,000 bytes gives 50. Without a known length no progress is published.
        total += count;
        // publishing the progress....
        // After this onProgressUpdate will be called
        if (fileLength > 0)
          publishProgress(new String[]{"" + (int) ((total * 100) / fileLength)});
        
        // writing data to file
        output.write(data, 0, count);
      }
      
      // flushing output
      output.flush();
      
      // closing streams
      output.close();
      input.close();
      
    } catch (Exception e) {
      Log.e("VIDEO_TAG", "Download failed: " + e.getMessage());
      localPath = null;
      try {
        if (output != null) output.close();
        if (input != null) input.close();
      } catch (Exception ignored) {
      }
    }
    return null;
  }
  
  @Override
  public void onPostExecute(Object s) {
    super.onPostExecute(s);
    dialog.dismiss();
    
    // Only saved "media" downloads are scanned; mediaType must not be null here.
    if(mediaType.equals("media") && localPath != null){
      try {
        MediaScannerConnection.scanFile(context, new String[]{localPath}, null, new MediaScanListener(FileDownloadTask.this));
      } catch (Exception e) {
        Log.e("exception",e.getMessage()+"");
      }
    }
  
    if (localPath == null) {
      Toast.makeText(context, "Download failed, try again...", Toast.LENGTH_SHORT).show();
    } else if (listener != null) {
      listener.onDownloaded(localPath);
    }
  }
  
  @SuppressLint("SetTextI18n")
  @Override
  public void onProgressUpdate(Object[] values) {
    // Progress arrives as a string and is parsed back to an int below.
    super.onProgressUpdate((String[])values);
    // setting progress percentage
    dialog.progressBar.setProgress(Integer.parseInt(((String[])values)[0]));
    dialog.progressText.setText(((String[])values)[0] + "%");
  }
  
  @Override
  public void onPreExecute() {
    super.onPreExecute();
    // Showing first runs the dialog's onCreate, so its views exist before any progress arrives.
    dialog.show();
  }
  
  
  public static interface DownloadListener {
    
    void onDownloaded(String path);
  }
}
