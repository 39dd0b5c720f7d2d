/*
 * Pages through the static videoList, one page per entry, and keeps downloadUrl and fileName set
 * to the second and first of the entry on screen for the share action. setupViewPager wires the
 * toolbar, banner and pager, selects currentPosition and installs one page-change listener, which
 * releases the leaving page's player before starting the new one. On pause the position of the
 * shared player in SliderItemFragment.playerHelper is recorded and that player field is cleared.
 * Every resume after the first resumes the current page at that position and reruns
 * setupViewPager. Saved state carries the index, name and source across recreation, and static
 * fields give the static toolbar methods the views found by setupViewPager.
 */
package youtube.shorts.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import d.n.b.b0;
import d.n.b.g0;
import d.n.b.m;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.media.view.DownloadFragment;
import app.media.view.PlaybackCallback;
import app.media.view.SliderItemFragment;
import app.media.view.VideoPlayerHelper;
import app.promo.AdManager;
import app.promo.AppUtils;
import app.ui.listeners.BaseLanguageActivity;
import app.util.RequestParams;

import youtube.shorts.R;
import youtube.shorts.Utility.CustomViewPager;

public class VideoViewSlider extends BaseLanguageActivity {
    public MenuItem menuItem;
    /**
     * Index into videoList of the page on screen; the page-change listener moves it only after
     * swapping players, and onSaveInstanceState stores it.
     */
    public int currentPosition = 0;

    public static Menu menu;

    public VideoPagerAdapter adapter;
    public static CustomViewPager viewPager;
    /**
     * Mirrors the second value of the entry at currentPosition, while fileName mirrors its first;
     * share looks up fileName in the video folder.
     */
    public String downloadUrl = "";
    public String fileName = "";
    public static Toolbar toolbar;
    public static Context context;
    public static boolean isRunning;
    /**
     * Lets onResume skip its first call, which follows onCreate that has already run
     * setupViewPager.
     */
    public boolean firstResume = true;
    public AdManagerAdView adView;
    /**
     * Playback position taken from the shared player in onPause and handed to resumePlayback on
     * the next resume.
     */
    public long savedPosition = 0;


    /**
     * Builds every page up front, one SliderItemFragment per videoList entry with that entry's
     * second value and its index; f hands back the same stored instance each time, so the
     * listener's casts to PlaybackCallback act on the fragments built here.
     */
    public class VideoPagerAdapter extends g0 {

        public List<m> pages = new ArrayList<>();

        public VideoPagerAdapter(b0 fm) {
            super(fm);
            // videoList is read once here, so entries added to it later get no page until a new
            // adapter is built.
            for (int i = 0; i < videoList.size(); i++) {
                RequestParams video = videoList.get(i);
                pages.add(new SliderItemFragment(video.second, i));
            }
        }

        @Override
        public m f(int position) {
            return pages.get(position);
        }

        @Override
        public int c() {
            return pages.size();
        }


    }

    /**
     * Shared by all instances and must be filled before this activity starts; with an empty list
     * videoList.get(pos) throws and setupViewPager stops in its catch.
     */
    public static ArrayList<RequestParams> videoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_slider);
        // Without the extra this is -1, so videoList.get(-1) throws in setupViewPager and its
        // catch ends the setup after logging.
        currentPosition = getIntent().getIntExtra("pos", -1);
        isRunning = true;
        setupViewPager();
    }

    public void setupViewPager() {
        try {

            // Kept static so the share branch can pass it to FileProvider.
            context = this;
            // The page shown: the intent's at first, then the one the user paged to, so a rerun
            // on restore or resume stays on it.
            int pos = currentPosition;
            Log.e("position", "" + pos);

            toolbar = findViewById(R.id.toolbar);
            viewPager = findViewById(R.id.viewPager);
            adView = findViewById(R.id.adManagerAdView);
            AdManager.loadBannerAd(this, adView, e.c.b.c.a.g_2.a);
            toolbar.setVisibility(View.VISIBLE);

            Log.e("newvideoList", "" + videoList);
            // An out-of-range pos throws here, and the catch below ends the run before the adapter
            // and listener are replaced.
            RequestParams video = videoList.get(pos);
            downloadUrl = video.second;
            fileName = video.first;


            adapter = new VideoPagerAdapter(o());
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(pos);
            // Keeps all other pages around the current one in the pager, e.g. 5 videos give a
            // limit of 4.
            viewPager.setOffscreenPageLimit(videoList.size()-1);


            // Only c acts; the other two callbacks are empty.
            d.c0.a.b.h_2 pageChangeListener = new d.c0.a.b.h_2() {
                @Override
                public void a(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void c(int i) {
                    if (t() != null) {
                        try {
                            RequestParams video = videoList.get(i);
                            downloadUrl = video.second;
                            fileName = video.first;
                            Log.e("fn", "" + fileName);
                        } catch (Exception e) {
                            Log.e("disputeViewSlider Error", "" + e.getMessage());
                        }
                    }
                    ((PlaybackCallback) adapter.f(currentPosition)).releasePlayer();
                    ((PlaybackCallback) adapter.f(i)).startPlayback();

                    showToolbar();
                    // Assigned last because the release above needs the old index, e.g. paging
                    // from 2 to 3 releases page 2, starts page 3, then stores 3.
                    currentPosition = i;
                }


                @Override
                public void b(int i) {
                }
            };
            // add the listener to the pager's listener list, in place of an earlier run's
            if (viewPager.h0 == null) {
                viewPager.h0 = new ArrayList<>();
            }
            viewPager.h0.clear();
            viewPager.h0.add(pageChangeListener);
            x(toolbar);
            t().m(true);
        } catch (Exception e) {
            Log.e("exception", "" + e.getMessage());
        }
    }


    /**
     * Needs toolbar set by setupViewPager; slides it back to offset 0 over 200 ms after making it
     * visible.
     */
    public static void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.animate()
                .translationY(0)
                .setDuration(200)
                .start();
    }

    /**
     * Slides the toolbar up 112 pixels over 200 ms and hides it in the end action; the local copy
     * makes that action hide the toolbar that was animated even if the static field is reassigned.
     * Nothing happens while viewPager is null.
     */
    public static void hideToolbar() {
        final Toolbar bar = toolbar;
        if (viewPager != null)
            toolbar.animate()
                    .translationY(-112)
                    .setDuration(200)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            bar.setVisibility(View.GONE);
                        }
                    })
                    .start();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // setupViewPager then rereads fileName and downloadUrl from videoList at this index, so
        // the restored strings hold only if that lookup fails.
        currentPosition = savedInstanceState.getInt("currentpos");
        fileName = savedInstanceState.getString("fileName");
        downloadUrl = savedInstanceState.getString("downloadUrl");
        setupViewPager();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            ((PlaybackCallback) adapter.f(currentPosition)).releasePlayer();
            // If releasing the player throws, e.g. while adapter is still null, none of the keys
            // are written and getInt on restore falls back to 0.
            outState.putInt("currentpos", currentPosition);
            outState.putString("fileName", fileName);
            outState.putString("downloadUrl", downloadUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu optionsMenu) {
        // Kept in a static field, so it refers to the menu of the latest activity that built one.
        menu = optionsMenu;
        getMenuInflater().inflate(R.menu.document, menu);
        MenuItem item = menu.findItem(R.id.share);
        item.setVisible(true);

        return true;
    }

    @Override
    public void onBackPressed() {
        SliderExitHandler.onExit();
        // finish is reached only when DownloadFragment.instance is non-null; otherwise the
        // NullPointerException leaves this method.
        Objects.requireNonNull(DownloadFragment.instance);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            savedPosition = SliderItemFragment.playerHelper.dashPlayer.getCurrentPosition();
            // playerHelper is static on SliderItemFragment, so pausing acts on one helper shared
            // by all pages.
            VideoPlayerHelper videoPlayerHelper = SliderItemFragment.playerHelper;
            if (videoPlayerHelper.dashPlayer != null) {
                videoPlayerHelper.playerPosition = videoPlayerHelper.dashPlayer.r();
                videoPlayerHelper.dashPlayer.h(false);
                videoPlayerHelper.dashPlayer.a();
                videoPlayerHelper.dashPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The first resume follows onCreate; each later one resumes the current page at
            // savedPosition, then rebuilds the pager.
            if (!firstResume) {
                Log.e("onResume", "...................1");
                ((PlaybackCallback) adapter.f(currentPosition)).resumePlayback(false, savedPosition);
                isRunning = true;
                setupViewPager();
            } else {
                firstResume = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy; onCreate and later resumes set it again.
        isRunning = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        menuItem = item;

        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }

            case R.id.share:
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    String folderPath = AppUtils.getVideoFolderPath(this);
                    // The shared file is the one named by fileName, i.e. the entry last shown,
                    // inside the app's video folder.
                    final File videoFile = new File(folderPath + "/" + fileName);

                    // getUriForFile throws for a path outside the provider's configured roots,
                    // which the catch below absorbs.
                    Uri videoUri = FileProvider.getUriForFile(context,"youtube.shorts.provider", videoFile);
                    Log.d("TAG", "share: " + videoFile.getAbsolutePath());
                    // A missing file only logs, so nothing opens; the item still counts as
                    // handled.
                    if (videoFile.exists()) {
                        sharingIntent.setType("*/*");
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                        // Grants the chosen app read access to the content URI, since it cannot
                        // open the file path itself.
                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(sharingIntent, "Share Via"));
                    } else {
                        Log.d("TAG", "share: null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;


        }
        return super.onOptionsItemSelected(item);
    }
}
