/*
 * Sets the app's saved language and an immersive, edge-to-edge window for the activities built on
 * it. attachBaseContext wraps the incoming context with the saved language before the activity is
 * built. onCreate then sets the locale again from the "appLanguage" preference. On Lollipop and
 * later it hides the navigation bar in sticky immersive mode, makes both system bars transparent
 * and paints the window with the gradient drawable.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import app.locale.AppPreferences;
import app.locale.LocaleHelper;
import youtube.shorts.R;

public class BaseLanguageActivity extends d.b.c.j_2 {
    /**
     * Points to this activity from onCreate onwards; it is null before then.
     */
    public BaseLanguageActivity self;
    public AppPreferences preferenceHelper;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.self = this;
        this.preferenceHelper = AppPreferences.getInstance(this);
        BaseLanguageActivity baseLanguageActivity = this.self;
        // Reads the static AppPreferences.preferences after getInstance has run above; "en" is
        // used when no language has been saved.
        LocaleHelper.setLocale(baseLanguageActivity, AppPreferences.preferences.getString("appLanguage", "en"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // immersive sticky with hidden navigation bar
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.ic_gradient);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the transparent status and
            // navigation bar colours below to take effect.
            window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, whether focus is gained or lost, so the navigation bar is
        // hidden again once another window has had focus.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
