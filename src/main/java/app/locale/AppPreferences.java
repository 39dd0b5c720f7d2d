/*
 * Lazily creates one shared AppPreferences whose static preferences field holds the default
 * SharedPreferences. A null context falls back to the application instance.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import youtube.shorts.application.MyApplication;

public class AppPreferences {
  public static AppPreferences instance;
  public static SharedPreferences preferences;
  
  public AppPreferences(Context mContext) {
    if (mContext == null) {
      mContext = MyApplication.getInstance();
    }
    preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
  }
  
  public static AppPreferences getInstance(Context mContext) {
    // Also rebuilds when preferences is null. Each construction overwrites the static preferences
    // field.
    if (instance == null || preferences == null) {
      instance = new AppPreferences(mContext);
    }
    return instance;
  }
}
