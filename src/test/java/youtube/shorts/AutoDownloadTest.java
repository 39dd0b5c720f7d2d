/*
 * Tests the service behind the main screen's switch under Robolectric against LocalSites. Copying
 * a link to the clipboard should enqueue one DownloadManager request, and that request's URI,
 * minus the served base, names the media file chosen. The helpers share app and base: run starts
 * the service, copy sets the clip and drains the looper, and download waits for a new request. The
 * "isService" default preference decides whether a copied clip is acted on.
 */
package youtube.shorts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import local.sites.LocalSites;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import app.promo.AppUtils;
import youtube.shorts.activity.MainActivity;
import youtube.shorts.services.AutoDownloadService1;

@RunWith(RobolectricTestRunner.class)
public class AutoDownloadTest {
    /**
     * Robolectric gives each test a fresh application, so the clipboard, download queue and
     * preferences start empty.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the address LocalSites.start returned. download cuts request URIs by its length, so
     * it must be set first.
     */
    private String base;

    @After
    public void tearDown() {
        LocalSites.stop();
    }

    private ServiceController<AutoDownloadService1> run(Intent intent) {
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1, like a single first
        // start.
        return Robolectric.buildService(AutoDownloadService1.class, intent).create().startCommand(0, 1);
    }

    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("l", text));
        // Idling runs the clip-change callbacks, which are posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private String download(String link) {
        // Counting first makes the wait see only the request this copy caused, and
        // getRequest(before) picks it. With one earlier request, before is 1 and the new request
        // is index 1.
        int before = downloads().getRequestCount();
        copy(link);
        assertTrue(Host.idleUntil(() -> downloads().getRequestCount() > before));
        // Returns the path after base, for example /media/abc_720p.mp4.
        return shadowOf(downloads().getRequest(before)).getUri().toString().substring(base.length());
    }

    private int isService() {
        // -1 means the key was never written.
        return PreferenceManager.getDefaultSharedPreferences(app).getInt("isService", -1);
    }

    @Test
    public void switchRunsServiceThatDownloadsCopiedShorts() throws Exception {
        base = LocalSites.start(Host.media(Files.createTempDirectory("media").toFile()), true, true, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View toggle = main.findViewById(R.id.switchCompact);
        // Switching on writes isService 1 and asks for a foreground start. Robolectric records
        // that start instead of running it, so run(start) performs it by hand.
        toggle.performClick();
        assertEquals(1, isService());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_START_FOREGROUND_SERVICE", start.getAction());
        AutoDownloadService1 service = run(start).get();
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Shorts Video Downloader - ON",
                shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));

        // For this shorts link the served 720p file is the one requested.
        assertEquals("/media/abc_720p.mp4", download("https://www.youtube.com/shorts/abc"));
        String folder = AppUtils.getVideoFolderPath(app);
        String dest = shadowOf(downloads().getRequest(0)).getDestination().getPath();
        // The destination lies directly in the app's video folder and has an .mp4 name.
        assertEquals(folder, new File(dest).getParent());
        assertTrue(dest.endsWith(".mp4"));
        // Copying the same link again and letting 1.5 seconds pass must add no request; the count
        // stays at 1.
        copy("https://www.youtube.com/shorts/abc");
        long end = System.currentTimeMillis() + 1500;
        Host.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(1, downloads().getRequestCount());
        // Text that is not a link gives the url_notfound toast without any request.
        copy("just some text");
        assertEquals(app.getString(R.string.url_notfound), ShadowToast.getTextOfLatestToast());

        // The second click writes 0 and sends the stop action, which is delivered by hand. The
        // service must then stop itself and leave the foreground.
        toggle.performClick();
        assertEquals(0, isService());
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_STOP_FOREGROUND_SERVICE", stop.getAction());
        service.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void bestFormatRuleAndFailures() throws Exception {
        File media = Files.createTempDirectory("media").toFile();
        // Every file except r_720p carries a video trak and an mp4a trak. r_720p has video only.
        byte[] both = Host.mp4(Host.trak(720, 1280, "avc1"), Host.trak(0, 0, "mp4a"));
        // Files are named <id>_<note>.mp4, so p offers 240p and 360p, q offers 360p to 720p, and r
        // offers 360p plus a 720p file without audio.
        for (String name : new String[] {"p_240p", "p_360p", "q_360p", "q_480p", "q_720p", "r_360p"}) {
            Files.write(new File(media, name + ".mp4").toPath(), both);
        }
        Files.write(new File(media, "r_720p.mp4").toPath(), Host.mp4(Host.trak(720, 1280, "avc1")));
        base = LocalSites.start(media, true, true, true);
        // With isService at 0, the started service gives no toast even for text that is not a
        // link.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("isService", 0).commit();
        run(new Intent(app, AutoDownloadService1.class).setAction("ACTION_START_FOREGROUND_SERVICE"));
        copy("other text");
        assertNull(ShadowToast.getTextOfLatestToast());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("isService", 1).commit();
        // p gives 360p over 240p, q gives 480p although 720p is served, and r's 720p file without
        // audio is passed over for 360p.
        assertEquals("/media/p_360p.mp4", download("https://www.youtube.com/shorts/p"));
        assertEquals("/media/q_480p.mp4", download("https://www.youtube.com/shorts/q"));
        assertEquals("/media/r_360p.mp4", download("https://www.youtube.com/shorts/r"));
        // Copying p again after other links makes a fresh request, so an earlier link is not
        // blocked for good.
        assertEquals("/media/p_360p.mp4", download("https://www.youtube.com/shorts/p"));
        copy("https://www.youtube.com/shorts/zzz");
        // An id with no media gives the toast and no request, so the count stays at 4.
        assertTrue(Host.idleUntil(() -> "No video found...".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(4, downloads().getRequestCount());
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        shadowOf(Looper.getMainLooper()).idle();

        // A format without a note is passed over, not the end of the choice.
        byte[] info = ("{\"status\":1,\"data\":{\"formats\":[{\"ext\":\"mp4\",\"vcodec\":\"avc1\",\"acodec\":\"mp4a\","
                + "\"url\":\"" + base + "/media/p_240p.mp4\"},{\"ext\":\"mp4\",\"vcodec\":\"avc1\",\"acodec\":\"mp4a\","
                + "\"format_note\":\"360p\",\"url\":\"" + base + "/media/q_360p.mp4\"}]}}").getBytes(StandardCharsets.UTF_8);
        // A loopback server on a free port answers /napi with the fixed JSON. Setting app.sites to
        // its address is what the assertion relies on to route the info request there.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/napi", ex -> {
            ex.sendResponseHeaders(200, info.length);
            ex.getResponseBody().write(info);
            ex.close();
        });
        server.start();
        System.setProperty("app.sites", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            // The first entry has no format_note, and the pick is q_360p, the only entry with a
            // note.
            assertEquals("/media/q_360p.mp4", download("https://www.youtube.com/shorts/n"));
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges.
            server.stop(0);
        }
    }
}
