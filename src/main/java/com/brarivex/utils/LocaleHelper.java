/*
 * Reads the language code saved under "LANGUAGE". When a code is found, it becomes the process's
 * default locale and is written into the context's resources, and the same context is returned
 * either way.
 */
package com.brarivex.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language saved under "LANGUAGE" in the app's preferences; with none saved, the
 * context keeps the device's language.
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "LANGUAGE";

    public static Context onAttach(Context context) {
        String language = context.getSharedPreferences(Preferences.PREF_NAME, Context.MODE_PRIVATE)
                .getString(SELECTED_LANGUAGE, null);
        if (language == null) {
            return context;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copying the current configuration keeps every other setting, so only the locale changes.
        // updateConfiguration changes the Resources in place, which is why the unchanged context
        // can be returned.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
