/*
 * Shared test support, all static and stateless. media writes the files the local sites serve,
 * each mp4 built from nested ISO base media boxes by box, trak and mp4. idleUntil lets tests wait
 * on background work while the main looper keeps running. follow builds the screen an activity
 * started, and find, withText and texts read what the UI shows.
 */
package youtube.shorts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;

/**
 * The host's part for the start and the tests: a media folder for the local sites, the main
 * looper run until a condition holds, the screens the app opens, and their visible texts.
 */
public final class Host {
    /** Video "abc" in 720p and 360p (audio and video) and 1080p (video only), its thumbnail, two templates. */
    public static File media(File dir) throws IOException {
        // The templates folder is made first because the writes below put files into it.
        new File(dir, "templates").mkdirs();
        // Each file is an ftyp, mdat, moov box sequence whose trak boxes carry the video size and
        // the avc1 or mp4a sample type; a 0x0 trak stands for the audio track.
        Files.write(new File(dir, "abc_720p.mp4").toPath(), mp4(trak(720, 1280, "avc1"), trak(0, 0, "mp4a")));
        Files.write(new File(dir, "abc_360p.mp4").toPath(), mp4(trak(360, 640, "avc1"), trak(0, 0, "mp4a")));
        Files.write(new File(dir, "abc_1080p.mp4").toPath(), mp4(trak(1080, 1920, "avc1")));
        ImageIO.write(new BufferedImage(336, 188, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "abc.png"));
        Files.write(new File(dir, "templates/first.mp4").toPath(), mp4(trak(720, 1280, "avc1"), trak(0, 0, "mp4a")));
        Files.write(new File(dir, "templates/second.mp4").toPath(), mp4(trak(480, 480, "avc1"), trak(0, 0, "mp4a")));
        ImageIO.write(new BufferedImage(120, 200, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "templates/first.png"));
        return dir;
    }

    /**
     * Writes one box: a 4-byte big-endian size counting the 8-byte header plus all parts, the
     * type, then the parts in order; box("ftyp", "isom") is 12 bytes with size 12. writeBytes
     * writes one byte per char, so the type must be four ASCII letters.
     */
    static byte[] box(String type, byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = 8;
        for (byte[] part : parts) {
            size += part.length;
        }
        DataOutputStream data = new DataOutputStream(out);
        data.writeInt(size);
        data.writeBytes(type);
        for (byte[] part : parts) {
            data.write(part);
        }
        return out.toByteArray();
    }

    /**
     * Builds trak with a tkhd holding the track size and an mdia, minf, stbl, stsd chain holding
     * one sample entry of the given codec type.
     */
    static byte[] trak(int width, int height, String codec) throws IOException {
        ByteArrayOutputStream tkhd = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(tkhd);
        // 76 zero bytes cover the version-0 tkhd fields before width and height, so the two values
        // land at the offsets the format gives them.
        data.write(new byte[76]);
        // Width and height are 16.16 fixed point: 720 is written as 720 << 16 = 47185920.
        data.writeInt(width << 16);
        data.writeInt(height << 16);
        ByteArrayOutputStream stsd = new ByteArrayOutputStream();
        data = new DataOutputStream(stsd);
        // stsd body: version and flags 0, entry count 1, then one 16-byte sample entry made of
        // size 16, the codec type and 8 zero bytes for its reserved fields and data reference
        // index.
        data.writeInt(0);
        data.writeInt(1);
        data.writeInt(16);
        data.writeBytes(codec);
        data.write(new byte[8]);
        return box("trak", box("tkhd", tkhd.toByteArray()),
                box("mdia", box("minf", box("stbl", box("stsd", stsd.toByteArray())))));
    }

    static byte[] mp4(byte[]... traks) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(box("ftyp", "isom".getBytes()));
        out.write(box("mdat", new byte[100]));
        out.write(box("moov", traks));
        return out.toByteArray();
    }

    /** Runs the main looper, and lets the background threads work, until the condition holds (10 s at most). */
    public static boolean idleUntil(BooleanSupplier condition) {
        // The deadline is 10000 ms; each round idles the looper, tests the condition, then sleeps
        // 20 ms so other threads progress, giving at most about 500 rounds.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
                return false;
            }
        }
        return false;
    }

    /** The next screen that the activity started, made and shown as the system would; null when none. */
    public static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so a second call does not
        // rebuild the same screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the screen through create, start, post-create and resume and makes it
            // visible; the looper is then idled to run what those steps posted.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first shown view under the view that matches; null when none. */
    public static View find(View view, Predicate<View> match) {
        // Pre-order depth-first search: isShown is false when this view or any ancestor is not
        // visible or the view is not attached to a window, so hidden subtrees are walked but match
        // nothing.
        if (view.isShown() && match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown text view (or button) under the view with exactly this text; null when none. */
    public static TextView withText(View view, String text) {
        return (TextView) find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /** The texts of the visible text views under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is INVISIBLE or GONE drops its whole subtree; unlike find, only each view's
        // own visibility is checked, so detached views are read too.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped; the order is each parent before its children, and children in
        // index order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
