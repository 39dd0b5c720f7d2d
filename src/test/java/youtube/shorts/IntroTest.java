/*
 * Walks the onboarding slides of CustomBackgroundIntro and tests the helpers behind them. intro
 * builds the screen with a "from" extra, and toLast pages through the five slides with Next,
 * checking that each title and body text lies fully on screen. introSeen reads the flag that the
 * first-run Done writes. reset clears static preference state, sets the AppUtils flags and saves
 * the locale. restore puts the locale back and drops the typeface that helperRules caches, so no
 * test leaks into the next.
 */
package youtube.shorts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.locale.AppPreferences;
import app.promo.AppUtils;
import app.ui.listeners.LangActivityHolder;
import app.ui.pager.FragmentListAdapter;
import app.ui.utils.LogUtils;
import app.ui.utils.SlowScroller;
import app.ui.utils.TypefaceCache;
import app.ui.utils.TypefaceContainer;
import d.n.b.m;
import k.a.a.a.d_2;
import com.github.paolorotolo.appintro.ProportionalImageView;
import youtube.shorts.activity.CustomBackgroundIntro;
import youtube.shorts.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private Locale locale;

    @Before
    public void reset() {
        locale = Locale.getDefault();
        AppPreferences.instance = null;
        AppPreferences.preferences = null;
        a.a.a.a.t0.l.b1.a_2.c = null;
        AppUtils.adLoaded = false;
        AppUtils.adShown = true;
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
        TypefaceCache.cache.remove("fonts/cached.ttf");
    }

    private static CustomBackgroundIntro intro(String from) {
        // A null "from" is the first run; "home" is the other value these tests use.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomBackgroundIntro.class).putExtra("from", from);
        CustomBackgroundIntro intro = Robolectric.buildActivity(CustomBackgroundIntro.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return intro;
    }

    private static TextView text(CustomBackgroundIntro intro, String text) {
        return Host.withText(intro.getWindow().getDecorView(), text);
    }

    /** Pages with Next to the last slide; the titles shown on the way. */
    private static List<String> toLast(CustomBackgroundIntro intro) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            List<String> texts = Host.texts(intro.getWindow().getDecorView());
            // The first two visible texts of each slide are taken as its title and body, and both
            // must be fully laid out inside the window.
            titles.add(texts.get(0));
            onScreen(text(intro, texts.get(0)));
            onScreen(text(intro, texts.get(1)));
            if (i < 4) {
                text(intro, "Next").performClick();
                // 2 s of looper time covers the 1500 ms page scroll checked in the slides test, so
                // the next slide has settled before its texts are read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
        }
        // On the fifth slide Next is no longer shown; tests click Done there instead.
        assertNull(text(intro, "Next"));
        return titles;
    }

    /** The view is laid out whole inside the window. */
    private static void onScreen(View view) {
        Rect shown = new Rect();
        // A zero-height view or one cut by the window edge fails: the visible rect must span the
        // view's full height and end within the root view.
        assertTrue(view.getHeight() > 0);
        assertTrue(view.getGlobalVisibleRect(shown));
        assertEquals(view.getHeight(), shown.height());
        assertTrue(shown.bottom <= view.getRootView().getHeight());
    }

    private static String introSeen() {
        // Mode 0 is MODE_PRIVATE; the flag is stored as a string, so the test expects "true" and
        // not a boolean.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", 0).getString("introScreenSplash2", null);
    }

    @Test
    public void firstRunDoneMarksSeenMakesFolderAndOpensMain() {
        CustomBackgroundIntro intro = intro(null);
        assertEquals(List.of("Step 1", "Step 2", "Step 3", "Step 4", "Step 5"), toLast(intro));
        text(intro, "Done").performClick();
        assertEquals("true", introSeen());
        // Done on the first run also creates the video folder.
        assertTrue(new File(AppUtils.getVideoFolderPath(intro)).isDirectory());
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipOrDoneFromHomeOnlyCloses() {
        CustomBackgroundIntro intro = intro(null);
        text(intro, "Skip").performClick();
        assertTrue(intro.isFinishing());
        intro = intro("home");
        toLast(intro);
        text(intro, "Done").performClick();
        assertTrue(intro.isFinishing());
        // Neither the Skip on the first run nor the Done from home writes the flag, and the Done
        // from home opens no screen.
        assertNull(introSeen());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void slidesUseAssetTypefaceProportionalImageSlowScrollAndRtlOrder() {
        CustomBackgroundIntro intro = intro(null);
        TextView title = text(intro, "Step 1");
        Typeface asset = TypefaceCache.cache.get("fonts/SFProText-Regular.ttf");
        assertNotNull(asset);
        // The title must carry the very Typeface instance cached for the asset path, so the font
        // is loaded once and shared.
        assertSame(asset, title.getTypeface());
        View image = Host.find(intro.getWindow().getDecorView(), v -> v instanceof ProportionalImageView);
        Drawable art = ((ProportionalImageView) image).getDrawable();
        // The view is wider than the drawable, so the art is scaled up with its aspect ratio kept
        // by integer math: a 540x300 drawable in a 1080-wide view must measure 1080 * 300 / 540 =
        // 600 high.
        assertTrue(image.getMeasuredWidth() > art.getIntrinsicWidth());
        assertEquals(image.getMeasuredWidth() * art.getIntrinsicHeight() / art.getIntrinsicWidth(), image.getMeasuredHeight());
        // Left to right, the Skip label is the first child of its row.
        assertEquals("Skip", ((TextView) ((ViewGroup) text(intro, "Skip").getParent()).getChildAt(0)).getText());
        // The pager is the title's grandparent, and its field n must hold a SlowScroller whose
        // duration is 1500 ms after Next.
        d.c0.a.b pager = (d.c0.a.b) title.getParent().getParent();
        text(intro, "Next").performClick();
        assertEquals(1500, ((SlowScroller) pager.n).getDuration());

        // commit writes the preference synchronously, so the new intro sees "ar"; Arabic is right
        // to left, so Done now takes the first place in the row where Skip was.
        PreferenceManager.getDefaultSharedPreferences(intro).edit().putString("appLanguage", "ar").commit();
        intro = intro(null);
        assertEquals("Done", ((TextView) ((ViewGroup) text(intro, "Skip").getParent()).getChildAt(0)).getText());
    }

    @Test
    public void helperRules() {
        // LangActivityHolder, 18 letters, is kept whole after "Log: " while FragmentListAdapter,
        // 19 letters, is cut to 17.
        assertEquals("Log: LangActivityHolder", LogUtils.tagFor(LangActivityHolder.class));
        assertEquals("Log: FragmentListAdapt", LogUtils.tagFor(FragmentListAdapter.class));

        CustomBackgroundIntro intro = intro(null);
        TextView view = new TextView(intro);
        TypefaceCache.cache.put("fonts/cached.ttf", Typeface.MONOSPACE);
        // With resource 0 the cached face is applied as is; with a drawable resource id the cached
        // face must not be what ends up on the view.
        new TypefaceContainer("fonts/cached.ttf", 0).applyTypeface(view);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        view = new TextView(intro);
        new TypefaceContainer("fonts/cached.ttf", R.drawable.intro1).applyTypeface(view);
        assertNotSame(Typeface.MONOSPACE, view.getTypeface());

        m first = new d_2();
        m second = new d_2();
        List<m> slides = new ArrayList<>(List.of(first));
        // The adapter is expected to hand back the list's fragment from d; after the list entry is
        // swapped, f still returns the earlier one until a is called with it, and then returns the
        // new entry.
        FragmentListAdapter adapter = new FragmentListAdapter(intro.o(), slides);
        FrameLayout pager = new FrameLayout(intro);
        assertSame(first, adapter.d(pager, 0));
        slides.set(0, second);
        assertSame(first, adapter.f(0));
        adapter.a(pager, 0, first);
        assertSame(second, adapter.f(0));
        slides.clear();
        // With the list empty f must return null for position 0.
        assertNull(adapter.f(0));
    }
}
