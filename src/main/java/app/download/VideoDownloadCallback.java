/*
 * Handles the reply to a video-info lookup for url. When response.a.d is 200 and the body's status
 * is 1, it picks one mp4 format that has both audio and video. It queues that format with the
 * system DownloadManager into AppUtils.getVideoFolderPath, naming the file Vid_ plus a
 * yyyyMMddHHmmss stamp and .mp4. No chosen link or another status shows a No video found toast,
 * and failures show the no-internet message.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import j.d_2;
import j.u;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.network.client.VideoApiClient;
import app.data.model.ApiResponse;
import app.data.model.Format;
import app.promo.AppUtils;

import youtube.shorts.R;
import youtube.shorts.application.MyApplication;
import youtube.shorts.services.AutoDownloadService1;

public class VideoDownloadCallback implements VideoApiClient.Callback {


    /**
     * Read only by the request log line.
     */
    public final String url;
    /**
     * Read only for its logTag.
     */
    public final AutoDownloadService1 service;

    public VideoDownloadCallback(AutoDownloadService1 autoDownloadService1, String url) {
        this.service = autoDownloadService1;
        this.url = url;
    }


    @Override
    public void onFailure(d_2<ApiResponse> call, Throwable throwable) {
        // Every failure ends in the same no-internet toast, whatever the throwable. This includes
        // the null call that VideoApiClient passes when setup throws.
        Log.e("fail", "" + throwable.getMessage(), throwable);
        Toast.makeText(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(d_2<ApiResponse> call, u<ApiResponse> response) {

        // Any exception ends in the catch below and skips the download.
        try {
            // Any other value of response.a.d returns silently, with no toast or log.
            if (response.a.d == 200) {

                Log.d(service.logTag, "onResponse: Api Called");


                if (response.a.d == 200) {
                    // A status other than 1 falls to the No video found toast further down.
                    if (response.b.getStatus() == 1) {
                        ApiResponse apiResponse = response.b;
                        Log.d("video_response_uri", "onResponse: https://ytshorts.savetube.me/napi?type=info&video_url=" + url);
                        Log.d("video_response", "onResponse: " + new e.c.e.i_2().f(apiResponse));
                        Log.d("video_response_format", "onResponse: " + new e.c.e.i_2().f(apiResponse.getData().getFormats()));

                        // Stays empty if no format matches, and then nothing is downloaded.
                        String downloadLink = "";
                        // Tracing formats 360p, 240p, 720p: 360p is stored, 240p replaces it, then
                        // 720p is stored and the loop stops, so 720p is used. With only 360p and
                        // 240p, the last matching one wins. A null format list throws and is
                        // caught below.
                        for (Format format : apiResponse.getData().getFormats()) {
                            // A format missing its extension or a codec is skipped.
                            if ("mp4".equals(format.getExtension()) &&
                                    format.getAudioCodec() != null && !format.getAudioCodec().equals("none") &&
                                    format.getVideoCodec() != null && !format.getVideoCodec().equals("none")) {


                                // 720p and 480p rank equally, so the first qualifying one of
                                // either is used.
                                if ("720p".equals(format.getFormatNote()) || "480p".equals(format.getFormatNote())) {
                                    downloadLink = format.getUrl();
                                    break;
                                } else if ("360p".equals(format.getFormatNote()) || "240p".equals(format.getFormatNote())) {
                                    downloadLink = format.getUrl();
                                }
                            }
                        }

                        if (downloadLink.isEmpty()) {
                            Toast.makeText(MyApplication.getInstance(), "No video found...", Toast.LENGTH_SHORT).show();
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // This branch does not create the folder, unlike the branch below.
                            // Names differ only by the second, so two downloads in the same second
                            // get the same name. The leading separator is harmless because
                            // File(parent, child) joins the two parts.
                            String generateFilename = File.separator + "Vid_" + new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + ".mp4";
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadLink));

                            // This path allows Wi-Fi only, forbids roaming and shows the
                            // notification only while downloading. The other path allows any
                            // network and keeps the notification after completion.
                            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                            request.setTitle("download");
                            request.setDescription("apk downloading");
                            request.setAllowedOverRoaming(false);
                            request.setDestinationUri(Uri.fromFile(new File(AppUtils.getVideoFolderPath(MyApplication.getInstance()), generateFilename)));


                            // Get the download service.
                            DownloadManager manager =
                                    (DownloadManager) MyApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
                            // Enqueue the download request.
                            manager.enqueue(request);
                        } else {

                            Uri uri = Uri.parse(downloadLink);

                            DownloadManager.Request request = new DownloadManager.Request(uri);


                            String path = AppUtils.getVideoFolderPath(MyApplication.getInstance());
                            Log.e("mBaseFolderPath", "" + path);

                            // mkdirs runs first so the destination directory exists before the
                            // request is queued.
                            if (!new File(path).exists()) {
                                new File(path).mkdirs();
                            }

                            String dest = "file://" + path + File.separator + "Vid_" + new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + ".mp4";

                            Log.e("mFilePath", "" + dest);

                            request.setDestinationUri(Uri.parse(dest));

                            request.setTitle("Shorts Video Downloader");
                            request.setDescription(" Downloading Progress....");
                            request.setNotificationVisibility(
                                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            DownloadManager downloadManager = (DownloadManager)
                                    MyApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);

                            downloadManager.enqueue(request);

                        }


                    } else {
                        Toast.makeText(MyApplication.getInstance(), "No video found...", Toast.LENGTH_SHORT).show();


                    }
                }
            }


        } catch (Exception e) {
            // A thrown exception is only logged and the user sees no toast. A null message prints
            // as null.
            Log.e("exception", e.getMessage() + "");

        }
    }
}
