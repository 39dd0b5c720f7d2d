/*
 * Hosts three fragment pages in a pager that cannot be swiped, with a bottom bar of icons, a
 * floating button and banner ads. When the stored start page is 1, it forwards to the template
 * list instead. Icon and button clicks go to listener objects that are given this activity.
 * openTab then reads selectedTab to switch pages or to open an external app, and selectItemColor
 * tints the icons. Back presses share a counter in the "AppPref" preferences: on every third count
 * a rating dialog appears, and otherwise a second press within two seconds closes the app.
 */
package youtube.shorts.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e.c.b.c.a.g_2;

import app.ui.list.TabPagerAdapter;
import app.media.view.DownloadFragment;
import app.media.view.HomeFragment;
import app.media.view.SettingsFragment;
import app.ui.listeners.BaseLanguageActivity;
import app.ui.listeners.DismissAndFinishClickListener;
import app.ui.listeners.DismissAndResetClickListener;
import app.ui.listeners.MainActionClickListener;
import app.ui.listeners.MainModeOneClickListener;
import app.ui.listeners.MainModeThreeClickListener;
import app.ui.listeners.MainModeTwoClickListener;
import app.ui.listeners.MainModeZeroClickListener;
import app.promo.AdManager;

import common.data.local.store.settings.prefs.helper.AppPrefs;

import youtube.shorts.R;
import youtube.shorts.Utility.NonSwipeableViewPager;
import youtube.shorts.application.MyApplication;

public class MainActivity extends BaseLanguageActivity{

    public ImageView homeIcon , downloadIcon,settingIcon,rateIcon;
    public AdManagerAdView adView;
    /**
     * True only during the two seconds after a first back press on the exit path; the delayed
     * runnable in onBackPressed clears it again.
     */
    public boolean backPressedOnce = false;
    /**
     * Static, so every instance shares one field, and each onCreate overwrites it with that
     * instance's view.
     */
    public static FloatingActionButton addButton;
    /**
     * openTab acts on this value: 0, 1 and 2 are pager pages, 3 opens an external app, and any
     * other value does nothing.
     */
    public int selectedTab = 0;
    public NonSwipeableViewPager viewPager;

    @Override
    public void onBackPressed() {
        // Points the shared AppPrefs.preferences handle at the "AppPref" file, then reads the
        // counter with a default of 0, so the very first back press shows the dialog.
        int launchCount = (AppPrefs.preferences = MyApplication.getInstance().getSharedPreferences("AppPref", Context.MODE_PRIVATE)).getInt("first_launch", 0);

        // Counts 0, 3, 6 and so on show the dialog. For example, a count of 4 leaves remainder 1
        // and falls through to the double-press exit.
        if (launchCount % 3 == 0) {
            try {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back or an outside tap cannot dismiss it; the rate card and
                // the later text are the only ways out.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.rate_dialog);
                Window window = dialog.getWindow();
                // A transparent window background lets the layout's card show without the default
                // dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                CardView cvRate = dialog.findViewById(R.id.cv_rate);
                TextView txtLater = dialog.findViewById(R.id.txt_no);
                cvRate.setOnClickListener(new DismissAndResetClickListener(dialog,this));
                txtLater.setOnClickListener(new DismissAndFinishClickListener(dialog,this));
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("exception", e.getMessage() + "");
            }
            // Runs even if building the dialog threw. For example, count 3 becomes 4, so the next
            // back press takes the exit path instead of showing the dialog again.
            AppPrefs.setLaunchCount(launchCount + 1);


        } else {
            // Second press inside the window: the counter advances and finishAffinity closes this
            // activity together with those below it in the task.
            if (backPressedOnce) {
                AppPrefs.setLaunchCount(launchCount + 1);
                this.finishAffinity();
                return;
            }
            this.backPressedOnce = true;
            Toast.makeText(this, MainActivity.this.getResources().getString(R.string.msg_click_to_exit), Toast.LENGTH_SHORT).show();
            // The no-argument Handler posts to the calling thread's looper, which is the main
            // thread here. After 2000 ms the flag resets and a later press starts over.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // With start page 1 the activity finishes before the pager, ads and listeners are set up;
        // the return keeps the rest of onCreate from running.
        if (AppPrefs.getStartPage() == 1) {
            // Show the Template screen for Startpage 1
            startActivity(new Intent(this, VideoListActivity.class));
            finish();
            return;
        }

        CoordinatorLayout coordinatorLayout = findViewById(R.id.bottom);

               //ADapter Settings
        viewPager = findViewById(R.id.viewpager);
        try {
            // Pages are added in the order Home, Download, Setting, so pager indexes 0, 1 and 2
            // match the ones openTab uses. If this block throws, the pager is left without an
            // adapter.
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(o());
            tabPagerAdapter.fragmentList.add(new HomeFragment());
            tabPagerAdapter.titleList.add("Home");
            tabPagerAdapter.fragmentList.add(new DownloadFragment());
            tabPagerAdapter.titleList.add("Download");
            tabPagerAdapter.fragmentList.add(new SettingsFragment());
            tabPagerAdapter.titleList.add("Setting");
            viewPager.setAdapter(tabPagerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        addButton = findViewById(R.id.btnAdd);
        addButton.setOnClickListener(new MainModeThreeClickListener(this));
        adView = findViewById(R.id.adManagerAdView);
        //Perform Ads
            AdManager.loadBannerAd(this, adView, g_2.a);
            // The interstitial is requested here ahead of time, separately from the banner above.
            AdManager.getInstance().loadInterstitialAd(this);


        //bottomnavigator settings

        BottomAppBar bottomAppBar = findViewById(R.id.bar);
        homeIcon = findViewById(R.id.home);
        downloadIcon = findViewById(R.id.download);
        rateIcon = findViewById(R.id.rate);
        settingIcon = findViewById(R.id.setting);
        // Each icon gets its own listener built around this activity; the rate icon's listener
        // differs from the three mode listeners.
        homeIcon.setOnClickListener(new MainModeZeroClickListener(this));
        downloadIcon.setOnClickListener(new MainModeOneClickListener(this));
        rateIcon.setOnClickListener(new MainActionClickListener(this));
        settingIcon.setOnClickListener(new MainModeTwoClickListener(this));

    }


    public void openTab() {
        if (selectedTab == 0) {
            viewPager.setCurrentItem(0);
        } else if (selectedTab == 1) {
            // DownloadFragment.instance must be non-null here. Its views are initialised again
            // each time tab 1 is opened, before the page switch.
            DownloadFragment.instance.initViews();
            viewPager.setCurrentItem(1);
        }
        else if (selectedTab == 2) {
            viewPager.setCurrentItem(2);

        }
        else if (selectedTab == 3) {
            try {
                // Returns null when the package is not installed, and the code then falls back to
                // a VIEW intent on that package's store page. Both paths add NEW_TASK.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.google.android.youtube");
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {

                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.youtube"));
                }
                startActivity(intent);
            } catch (Exception e) {
                // A failure to start either intent is only printed, and the current page stays as
                // it is.
                e.printStackTrace();
            }

        }
    }

    /**
     * Resets all four icons to the unselected colour, then accents the given view only if it is
     * the home, download or setting icon; any other view leaves all four unselected.
     */
    public final void selectItemColor(ImageView imageView) {
        Log.d("TAG", "selectItemColor: called");
        homeIcon.setColorFilter(getResources().getColor(R.color.unselectedColor));
        downloadIcon.setColorFilter(getResources().getColor(R.color.unselectedColor));
        rateIcon.setColorFilter(getResources().getColor(R.color.unselectedColor));
        settingIcon.setColorFilter(getResources().getColor(R.color.unselectedColor));
       // The comparison is by reference, so only the exact ImageView fields are matched.
       if(imageView == homeIcon){
            imageView.setColorFilter(getResources().getColor(R.color.colorAccent));
        }
       else if(imageView == downloadIcon){
            imageView.setColorFilter(getResources().getColor(R.color.colorAccent));
        }
       else if(imageView == settingIcon){
            imageView.setColorFilter(getResources().getColor(R.color.colorAccent));
        }

    }
}
