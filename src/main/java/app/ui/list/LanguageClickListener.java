/*
 * When a language row is clicked, stores the pair's second value under the "appLanguage"
 * preference key and shows a toast naming the pair's first value. It then starts the next screen
 * and finishes the language activity, so Back does not return to it.
 */
package app.ui.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import youtube.shorts.activity.CustomBackgroundIntro;
import youtube.shorts.activity.LangActivity;
import youtube.shorts.activity.SplashActivity;

import app.locale.AppPreferences;
import app.locale.StringPair;
import app.ui.listeners.LangActivityHolder;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final StringPair language;

    public LanguageClickListener(LanguageAdapter adapter, StringPair language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        LangActivity activity = ((LangActivityHolder) adapter.listener).activity;
        AppPreferences appPreferences = activity.preferenceHelper;
        String languageCode = language.second;
        // Only this null check uses the activity's preferenceHelper; the write goes through the
        // static AppPreferences.preferences.
        Objects.requireNonNull(appPreferences);
        // apply() writes to disk asynchronously, but the in-memory value is already updated when
        // the next activity starts.
        AppPreferences.preferences.edit().putString("appLanguage", languageCode).apply();
        Toast.makeText(activity, "Language set to " + language.first, Toast.LENGTH_SHORT).show();
        // Opened without a source (first run) the intro screen is shown first; from settings, the splash
        activity.startActivity(TextUtils.isEmpty(activity.sourceFrom) ? new Intent(activity, CustomBackgroundIntro.class)
                : new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
