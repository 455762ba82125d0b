/*
 * Applies the language the user saved in preferences to contexts and configurations, and falls
 * back to the device's default locale when nothing is saved.
 */
package club.prinonor.pro.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import club.prinonor.pro.activities.MainActivity;

import java.util.Locale;

public class LocaleUtils {
    /**
     * Reads the "country" key from the private "MyLanguage" preferences and maps it to a language
     * through MainActivity.toAppLanguage before building the Locale.
     */
    private static Locale getSavedLocale(Context context) {
        String country = context.getSharedPreferences("MyLanguage", Context.MODE_PRIVATE).getString("country", null);
        return country == null ?
        Locale.getDefault() : new Locale(MainActivity.toAppLanguage(country));
    }

    public static ContextWrapper wrapContext(Context context) {
        context = context.getApplicationContext();
        Resources resources = context.getResources();
        Configuration configuration = getLocaleConfiguration(context);
        // This also changes the process-wide default locale, so later Locale.getDefault calls,
        // including the fallback in getSavedLocale, return the saved language.
        Locale.setDefault(getSavedLocale(context));
        context = context.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return new ContextWrapper(context);
    }

    public static Configuration getLocaleConfiguration(Context context) {
        Locale locale = getSavedLocale(context);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        return configuration;
    }
}
