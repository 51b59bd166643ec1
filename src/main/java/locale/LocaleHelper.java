package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context whose resources use the app's language, Persian (fa), whatever the device
 * language is; layouts then run right to left.
 */
public class LocaleHelper {
    public static final String LANGUAGE = "fa";

    public static Context wrap(Context base) {
        Locale locale = new Locale(LANGUAGE);
        // The device configuration is copied, so base keeps its own locale. Only the returned
        // context uses fa.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
