/*
 * Checks that a data message given to MyFireBaseMessagingService is posted as a notification with
 * the message's title, description and a picture fetched from a local media site, and that tapping
 * it opens SplashActivity with the message id. A message without a description, or with no data at
 * all, posts nothing. An image that cannot be fetched still posts the text. deliver starts the
 * site on first use, puts its base URL where the JSON says BASE, runs the service and drains the
 * main looper, and tearDown stops the site after every test.
 */
package youtube.shorts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.nio.file.Files;

import local.sites.LocalSites;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import youtube.shorts.activity.SplashActivity;
import youtube.shorts.application.MyFireBaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until the first deliver in a test starts the site; JUnit makes a new instance for each
     * test, so every test starts its own site and tearDown stops it.
     */
    private String base;

    @After
    public void tearDown() {
        LocalSites.stop();
    }

    private ShadowNotificationManager notes() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * With an id above 0 the test fails unless a notification with that id appears; with id 0
     * nothing is awaited and the returned value is not used.
     */
    private Notification deliver(String json, int id) throws Exception {
        if (base == null) {
            base = LocalSites.start(Host.media(Files.createTempDirectory("media").toFile()), true, true, true);
        }
        Intent message = new Intent(app, MyFireBaseMessagingService.class);
        if (json != null) {
            message.putExtra("data", json.replace("BASE", base));
        }
        // create() then startCommand(flags 0, startId 1) hands the built intent to the service the
        // way the system would.
        Robolectric.buildService(MyFireBaseMessagingService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        if (id > 0) {
            // The notification can appear only after the looper has drained, so it is polled for
            // instead of read at once.
            assertTrue(Host.idleUntil(() -> notes().getNotification(id) != null));
        }
        return notes().getNotification(id);
    }

    @Test
    public void messageBecomesNotificationOpeningSplash() throws Exception {
        Notification note = deliver("{\"id\":7,\"title\":\"New\",\"description\":\"Fresh videos\","
                + "\"imageUrl\":\"BASE/media/abc.png\"}", 7);
        assertEquals("New", note.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Fresh videos", note.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(336, ((Bitmap) note.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        // Posting id 8 must leave the first notification's tap intent alone: the last intent saved
        // for note still carries id 7, not 8.
        deliver("{\"id\":8,\"title\":\"Next\",\"description\":\"More\",\"imageUrl\":\"BASE/media/abc.png\"}", 8);
        Intent[] opened = shadowOf(note.contentIntent).getSavedIntents();
        Intent open = opened[opened.length - 1];
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("id", 0));
    }

    @Test
    public void missingKeyPostsNothingAndUnloadedImagePostsPlain() throws Exception {
        deliver("{\"id\":3,\"title\":\"T\",\"imageUrl\":\"BASE/media/abc.png\"}", 0);
        deliver(null, 0);
        // Neither the message without a description nor the one without data may have posted
        // anything.
        assertEquals(0, notes().size());
        Notification note = deliver("{\"id\":4,\"title\":\"T\",\"description\":\"D\","
                + "\"imageUrl\":\"BASE/media/missing.png\"}", 4);
        assertEquals("D", note.extras.getString(Notification.EXTRA_TEXT));
        // missing.png is not on the site, so no picture is attached, yet the text is still posted
        // as the only notification.
        assertNull(note.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(1, notes().size());
    }
}
