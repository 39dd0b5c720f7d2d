/*
 * Drives the home page of MainActivity under Robolectric, from the paste and download cards to the
 * screen a lookup opens. setUp writes a media folder through Host.media, and open starts the local
 * sites over that folder and builds the activity. Each test then clicks a card and checks the
 * toasts, the dialogs and the next started screen. lookUp is the shared path for a successful
 * download click: it waits until a screen has been started, builds that screen with Host.follow
 * and checks its titles and format list. Static fields are nulled in setUp and the sites stopped
 * in tearDown, and open must run before any helper that touches main or url.
 */
package youtube.shorts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import app.media.view.DownloadFragment;
import common.data.local.store.settings.prefs.helper.AppPrefs;
import local.sites.LocalSites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import youtube.shorts.activity.MainActivity;
import youtube.shorts.activity.VideoResponseActivity;
import youtube.shorts.activity.VideoResponseActivity2;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The id "abc" matches the abc_*.mp4 and abc.png files Host.media writes, so lookups of this
     * link find formats and a thumbnail; the test with id "zzz" relies on no such files existing.
     */
    private static final String LINK = "https://www.youtube.com/shorts/abc";
    private File media;
    private MainActivity main;
    private EditText url;

    @Before
    public void setUp() throws Exception {
        // Static fields are nulled before each test so preferences, the fragment instance and the
        // values held in a_2 are not carried over from an earlier test.
        AppPrefs.preferences = null;
        a.a.a.a.t0.l.b1.a_2.c = null;
        a.a.a.a.t0.l.b1.a_2.b_4 = null;
        DownloadFragment.instance = null;
        // A new temporary folder per test keeps one test from seeing files written for another.
        media = Host.media(Files.createTempDirectory("media").toFile());
    }

    @After
    public void tearDown() {
        // Stops the sites that open started, so none outlive the test.
        LocalSites.stop();
    }

    /**
     * infoUp and pageUp go straight to LocalSites.start; granted decides whether
     * ACCESS_MEDIA_LOCATION is held before the activity is built, and downloadCardRefusals passes
     * false to reach the permission dialog.
     */
    private void open(boolean infoUp, boolean pageUp, boolean granted) {
        LocalSites.start(media, infoUp, pageUp, true);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during start-up, then drops any screens start-up opened, so later
        // peeks see only what a click started.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
        url = main.findViewById(R.id.edt_url);
    }

    private void download(String link) {
        url.setText(link);
        main.findViewById(R.id.cv_download).performClick();
    }

    private boolean toasted(String text) {
        // Only the latest toast is compared, so tests call ShadowToast.reset between clicks to
        // keep an older toast with the same text from passing the check.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private Activity lookUp(String link, Class<? extends Activity> screen) {
        download(link);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog must already be showing when the click returns, before the looper is
        // idled.
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // peek leaves the intent queued so follow can take it; idleUntil gives the lookup up to 10
        // s.
        assertTrue(Host.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Activity shown = Host.follow(main);
        assertEquals(screen, shown.getClass());
        // A successful lookup clears the link field.
        assertEquals("", url.getText().toString());
        assertEquals(List.of("abc", "abc"), List.of(text(shown, R.id.title_name_tv), text(shown, R.id.txt_name_download)));
        // Only 360p and 720p are expected, in that order: Host.media's abc_1080p.mp4 has a video
        // track but no audio track.
        assertEquals(List.of("360p", "720p"), Host.texts(shown.findViewById(R.id.formatRV)));
        return shown;
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    // The paste card puts the copied text into the link field; with nothing copied it says so.
    @Test
    public void pasteCardPastesClipboardText() {
        open(true, true, true);
        // With nothing on the clipboard the click only shows the please_copy toast.
        main.findViewById(R.id.cv_paste).performClick();
        assertTrue(toasted(main.getString(R.string.please_copy)));
        main.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("link", LINK));
        main.findViewById(R.id.cv_paste).performClick();
        assertEquals(LINK, url.getText().toString());
    }

    // Paste refuses a clip that is not plain text and an empty text, leaving the field as it was.
    @Test
    public void pasteRefusesNonTextAndEmptyClip() {
        open(true, true, true);
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        // A URI clip carries no text, so it must be refused the same way as an empty clipboard.
        clipboard.setPrimaryClip(ClipData.newRawUri("file", Uri.parse("content://x/y")));
        main.findViewById(R.id.cv_paste).performClick();
        assertTrue(toasted(main.getString(R.string.please_copy)));
        // Reset so the second check needs a new toast.
        ShadowToast.reset();
        clipboard.setPrimaryClip(ClipData.newPlainText("link", ""));
        main.findViewById(R.id.cv_paste).performClick();
        assertTrue(toasted(main.getString(R.string.please_copy)));
        // Neither refused clip changed the empty field.
        assertEquals("", url.getText().toString());
    }

    // A link is looked up on the info site and its mp4 formats with audio and video are shown.
    @Test
    public void downloadCardOpensFormatsOfLink() {
        open(true, true, true);
        Activity formats = lookUp(LINK, VideoResponseActivity.class);
        ImageView thumb = formats.findViewById(R.id.thumbImageView);
        // The thumbnail loads after the screen is shown; its 336-pixel width is that of abc.png
        // written by Host.media.
        assertTrue(Host.idleUntil(() -> thumb.getDrawable() instanceof BitmapDrawable));
        assertEquals(336, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
    }

    // The download card refuses empty, blank and foreign links, asks for the permission, and says when offline.
    @Test
    public void downloadCardRefusals() {
        open(true, true, false);
        download(LINK);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Permissions required!"));
        // The dialog is not a progress dialog, so the click did not start a lookup.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
        // An empty link and one of only spaces are both refused with please_copy.
        for (String link : new String[] {"", "   "}) {
            ShadowToast.reset();
            download(link);
            assertTrue(toasted(main.getString(R.string.please_copy)));
        }
        download("https://example.org/watch?v=abc");
        assertTrue(toasted(main.getString(R.string.no_data_found_for_given_link)));
        // The proxy property is set only for this one click and cleared in finally so later
        // requests and tests run without it; the click must leave no dialog showing.
        System.setProperty("http.proxyHost", "127.0.0.1");
        try {
            download(LINK);
        } finally {
            System.clearProperty("http.proxyHost");
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ShadowConnectivityManager net = shadowOf(main.getSystemService(ConnectivityManager.class));
        // Clearing both network types and the active network makes the connectivity manager report
        // no connection.
        net.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        net.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        net.setActiveNetworkInfo(null);
        download(LINK);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertTrue(Host.texts(offline.getWindow().getDecorView()).contains(main.getString(R.string.internet_connetion)));
        // The offline dialog is shown instead of any screen.
        assertTrue(shadowOf(main).peekNextStartedActivity() == null);
    }

    // When the info site fails, the download page's "Video + Audio" options are shown.
    @Test
    public void fallbackPageOpensSecondFormats() {
        // With infoUp false the page path is taken, and it ends on VideoResponseActivity2 with the
        // same titles and formats that lookUp checks.
        open(false, true, true);
        lookUp(LINK, VideoResponseActivity2.class);
    }

    // A link the info site has no formats for goes to the page, which has none either.
    @Test
    public void fallbackWithNoOptionsSaysNotFound() {
        open(true, true, true);
        // No media file carries the id "zzz", so neither the info site nor the page has formats
        // for it.
        download("https://www.youtube.com/shorts/zzz");
        assertTrue(Host.idleUntil(() -> toasted("Sorry!, The video is not found...")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(main).peekNextStartedActivity() == null);
    }

    // A page request that fails at the network level closes the dialog and says so.
    @Test
    public void unreachablePageClosesDialog() throws Exception {
        open(false, true, true);
        // Port 0 lets the system choose a free loopback port; a backlog of 0 asks for the default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/napi", ex -> {
            // A 503 with length -1 sends headers and no body, so the info request fails with a
            // status.
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        // Closing the exchange without sending headers drops the connection, so the page request
        // fails at the network level rather than with a status.
        server.createContext("/yt-shorts/", HttpExchange::close);
        server.start();
        // app.sites is set to this server's base address so this test's requests reach the two
        // contexts above.
        System.setProperty("app.sites", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            download(LINK);
            assertTrue(Host.idleUntil(() -> toasted("Video not found! Try other video...")));
        } finally {
            // stop(0) shuts the server down at once without waiting for open exchanges.
            server.stop(0);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // A failed page request stores the link under failUrlData with a UTC time and says so.
    @Test
    public void failedPageStoresFailUrl() {
        // Both sites are down, so the page request fails.
        open(false, false, true);
        // The nanoTime suffix makes the link unique, so an entry stored by an earlier test or run
        // cannot satisfy the search below.
        String link = "https://www.youtube.com/shorts/abc?t=" + System.nanoTime();
        download(link);
        assertTrue(Host.idleUntil(() -> toasted("Video not found! Try other video...")));
        assertEquals("", url.getText().toString());
        // The value is handed from the listener to the polling loop through an AtomicReference so
        // idleUntil sees it once it is set.
        AtomicReference<Map<?, ?>> stored = new AtomicReference<>();
        // Listens on the "failUrlData" key; each child's value is read as a map and kept when its
        // fail_url equals this test's link.
        e.c.d.p.h_2.a().b().b("failUrlData").a(new e.c.d.p.o() {
            @Override
            public void onDataChange(e.c.d.p.c snapshot) {
                for (e.c.d.p.c child : snapshot.getChildren()) {
                    if (link.equals(((Map<?, ?>) child.getValue()).get("fail_url"))) {
                        stored.set((Map<?, ?>) child.getValue());
                    }
                }
            }

            @Override
            public void onCancelled(e.c.d.p.d_2 error) {
            }
        });
        assertTrue(Host.idleUntil(() -> stored.get() != null));
        // The stored timeStamp is a string that must end in " UTC".
        assertTrue(((String) stored.get().get("timeStamp")).endsWith(" UTC"));
    }
}
