/*
 * Runs a started service that watches the clipboard and sends newly copied text containing
 * "shorts" to a video API client, with a download callback. The constructor creates the client,
 * and onCreate registers the clipboard listener, so the listener is active before any start
 * command arrives. An ACTION_START_FOREGROUND_SERVICE intent makes the service foreground behind
 * an ongoing notification. An ACTION_STOP_FOREGROUND_SERVICE intent unregisters the listener and
 * stops the service. lastUrl is shared state between the listener and its downloads, and it keeps
 * a repeated copy from starting a second request.
 */
package youtube.shorts.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import d.i.b.l;

import app.common.util.text.UrlBuilder;

import java.util.Objects;

import app.network.client.VideoApiClient;
import app.download.VideoDownloadCallback;

import youtube.shorts.R;
import youtube.shorts.activity.SplashActivity;
import youtube.shorts.application.MyApplication;

public class AutoDownloadService1 extends Service {

    public String logTag = "AutoDownloadService_TAG";

    /**
     * Zero is used both as the "disabled" default for the isService preference and as the
     * channel's importance and lockscreen visibility value.
     */
    public static final int defaultFlag = 0;

    /**
     * Kept so the listener can be unregistered on the stop action and in onDestroy.
     */
    public ClipboardManager clipboardManager;
    public VideoApiClient downloader;
    /**
     * The last URL sent for download; the empty string means none has been sent yet.
     */
    public String lastUrl;

    public AutoDownloadService1() {
        this.downloader = new VideoApiClient();
        this.lastUrl = "";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(this.logTag, "service start and on create called");
        this.clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // clipListener is a field initializer, so it is already assigned before the constructor
        // body and before this call.
        this.clipboardManager.addPrimaryClipChangedListener(this.clipListener);
    }

    @Override
    @SuppressLint("LongLogTag")
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(this.logTag, "onstartcommond");

        NotificationManager notMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NOTIFICATION_CHANNEL_ID = "my_service_channelid";
            String channelName = "My Foreground Service";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            // This overrides the IMPORTANCE_HIGH passed above with 0, which is
            // NotificationManager.IMPORTANCE_NONE; the 0 visibility on the next line is
            // Notification.VISIBILITY_PRIVATE.
            notificationChannel.setImportance(defaultFlag);
            notificationChannel.setLockscreenVisibility(defaultFlag);
            notMgr.createNotificationChannel(notificationChannel);
        }

        l mBuilder = new l(this, NOTIFICATION_CHANNEL_ID);

        @SuppressLint("ResourceAsColor") int colorAccent = getResources().getColor(R.color.colorAccent);
        mBuilder.e(Notification.FLAG_ONGOING_EVENT, true);
        mBuilder.t.icon = R.drawable.ic_nofi_small;
        mBuilder.p = colorAccent;
        mBuilder.f(BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.logo));
        mBuilder.c("Copy Share URL to Instant Download");
        mBuilder.d("Shorts Video Downloader - ON");
        mBuilder.j = Notification.PRIORITY_MIN;
        mBuilder.e(Notification.FLAG_AUTO_CANCEL, false);
        mBuilder.e(Notification.FLAG_ONLY_ALERT_ONCE, true);
        // The pending intent built from this opens SplashActivity with request code 10, and
        // CLEAR_TOP closes any activities above it in the task.
        Intent notificationIntent = new Intent(this, SplashActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mBuilder.g = PendingIntent.getActivity(this, 10, notificationIntent, 0);
        mBuilder.n = "service";
        Notification notification = mBuilder.a();

        // START_STICKY lets the system recreate the service with a null intent, so a restart skips
        // both actions and only keeps the listener.
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case "ACTION_START_FOREGROUND_SERVICE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Below Android O no foreground call is made, and the service keeps
                        // running as a plain started service.
                        startForeground(101, notification);
                    }
                    break;
                case "ACTION_STOP_FOREGROUND_SERVICE":
                    Log.d(this.logTag, "Stop foreground service.");
                    if (this.clipboardManager != null) {
                        this.clipboardManager.removePrimaryClipChangedListener(this.clipListener);
                    }
                    stopForeground(true);
                    stopSelf();
                    break;
            }
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(this.logTag, "on bind called ");
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.lastUrl = "0";
        if (this.clipboardManager != null) {
            this.clipboardManager.removePrimaryClipChangedListener(this.clipListener);
        }
        Log.d(this.logTag, "ondestory");
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the app's task stops the service, and onDestroy then unregisters the listener.
        stopSelf();
    }

    public ClipboardManager.OnPrimaryClipChangedListener clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onPrimaryClipChanged() {
            try {
                Log.d(logTag, "onPrimaryClipChanged: clip listen for change");

                // The listener does nothing unless the isService preference is exactly 1; a
                // missing preference reads as 0.
                boolean serviceEnabled = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getInt("isService", defaultFlag) == 1;
                if (serviceEnabled) {

                    ClipboardManager autoClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData primaryClip = autoClipboardManager.getPrimaryClip();
                    // A cleared clipboard has no clip, and there is nothing to download.
                    if (primaryClip == null) {
                        return;
                    }
                    // Only the first item of the clip is read.
                    ClipData.Item firstItem = primaryClip.getItemAt(0);
                    CharSequence charSequence = firstItem.getText();
                    // String.valueOf turns a null text into "null", so a clip with no text falls
                    // through to the not-found toast.
                    if (String.valueOf(charSequence).contains("shorts")) {
                        Log.e(logTag, "onPrimaryClipChanged uri : " + firstItem.getText());
                        String url;
                        // Copying the same link twice starts one download: the second copy equals
                        // lastUrl and returns early. A different link replaces lastUrl and
                        // downloads.
                        if (lastUrl.isEmpty()) {
                            lastUrl = firstItem.getText().toString();
                            url = firstItem.getText().toString();
                            startUrlDownload(AutoDownloadService1.this, url);
                        } else if (lastUrl.equals(firstItem.getText().toString())) {
                            return;
                        } else {
                            lastUrl = firstItem.getText().toString();
                            url = firstItem.getText().toString();
                            startUrlDownload(AutoDownloadService1.this, url);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.url_notfound), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Resources.NotFoundException ex) {
                ex.printStackTrace();
            }
        }
    };

    @SuppressLint("LongLogTag")
    public static void startUrlDownload(AutoDownloadService1 context, String url) {
        Objects.requireNonNull(context);
        String host;
        try {// skip the request when an HTTP proxy is configured
            host = System.getProperty("http.proxyHost");
            String port = System.getProperty("http.proxyPort");
            // A non-numeric proxy port, for example "abc", throws here; the catch clears host, and
            // the request is sent.
            Integer.parseInt(port != null ? port : "-1");
        } catch (Throwable t) {
            host = "";
        }
        if ((host != null && !host.isEmpty())) {
            Log.d("TAG", "getDestUrl: url is null");
        } else {
            Log.d(context.logTag, "getDestUrl: url is not null " + url);
            // The copied URL is passed to UrlBuilder.build with a query prefix. The callback gets
            // the service and the original URL.
            context.downloader.callApi("https://ytshorts.savetube.me/", UrlBuilder.build("napi?type=info&video_url=",url), new VideoDownloadCallback(context, url));
        }
    }
}
