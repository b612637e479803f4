package textcompat;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

/**
 * The decimal symbols of a locale (API 24).
 */
public final class DecimalSymbolsAccess {
    private DecimalSymbolsAccess() {
    }

    public static DecimalFormatSymbols getInstance(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
