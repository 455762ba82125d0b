package club.prinonor.pro.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import club.prinonor.pro.activities.MainActivity;

import java.util.Locale;

public class LocaleUtils {
    /**
     * With no "country" saved in the "MyLanguage" preferences, the device default is used.
     * Otherwise the saved value goes through MainActivity.toAppLanguage.
     */
    private static Locale getSavedLocale(Context paramContext) {
        String str = paramContext.getSharedPreferences("MyLanguage", Context.MODE_PRIVATE).getString("country", null);
        return str == null ?
        Locale.getDefault() : new Locale(MainActivity.toAppLanguage(str));
    }

    /**
     * Runs on the application context, so the saved locale applies app-wide. It also replaces the
     * process-wide default Locale.
     */
    public static ContextWrapper wrapContext(Context paramContext) {
        paramContext = paramContext.getApplicationContext();
        Resources resources = paramContext.getResources();
        Configuration configuration = getLocaleConfiguration(paramContext);
        Locale.setDefault(getSavedLocale(paramContext));
        paramContext = paramContext.createConfigurationContext(configuration);
        // Updating the application resources in place also covers contexts not derived from the
        // returned wrapper.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return new ContextWrapper(paramContext);
    }

    public static Configuration getLocaleConfiguration(Context paramContext) {
        Locale locale = getSavedLocale(paramContext);
        Configuration configuration = paramContext.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.locale = locale;
        // Layout direction follows the locale, so right-to-left languages mirror the layout.
        configuration.setLayoutDirection(locale);
        return configuration;
    }
}
