/*
 * Applies a language code to a context. applySavedLanguage reads appLanguage from the shared
 * preferences, defaulting to en, and passes it to setLocale. setLocale sets the default locale,
 * the layout direction and the configuration's locale, then returns a context carrying them.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleHelper {
  
  public static Context applySavedLanguage(Context context) {
    AppPreferences appPreferences = AppPreferences.getInstance(context);
    String language =
        appPreferences.preferences.getString(
            "appLanguage",
            "en");
    return setLocale(context, language);
  }
  
  public static Context setLocale(Context context, String language) {
    Locale locale = new Locale(language);
    Locale.setDefault(locale);
    
    Resources resources = context.getResources();
    // This is the configuration object held by the resources, so it is changed in place.
    Configuration configuration = context.getResources().getConfiguration();
    configuration.setLayoutDirection(locale);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      configuration.setLocale(locale);
      LocaleList localeList = new LocaleList(locale);
      LocaleList.setDefault(localeList);
      configuration.setLocales(localeList);
    } else {
      configuration.locale = locale;
      configuration.setLocale(locale);
    }
    
    // From N_MR1 a new context is returned and callers must use it. Below that level the resources
    // are updated in place and the same context comes back.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      context = context.createConfigurationContext(configuration);
    } else {
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    
    return context;
  }
}
