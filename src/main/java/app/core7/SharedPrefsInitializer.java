/*
 * A zero-argument Kotlin function whose result depends on the index fixed at construction.
 * MinimalPrefsHolder creates one per mode, and the editor mode reads the holder's
 * sharedPreferences, so both modes share one preferences file.
 */
package app.core7;

import android.content.SharedPreferences;

import app.core.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



// Index 0 yields an editor for the preferences, any other index opens the preferences file.
public final class SharedPrefsInitializer extends Lambda implements Function0 {
    public final int index;
    public final MinimalPrefsHolder holder;

    public SharedPrefsInitializer(MinimalPrefsHolder holder, int index) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.index = index;
        this.holder = holder;

    }

    @Override
    public final Object invoke() {
        int index = this.index;
        MinimalPrefsHolder holder = this.holder;
        switch (index) {
            case 0:
                // Fetches the preferences through the holder's sharedPreferences field and fails
                // fast if it yields null.
                Object value = holder.sharedPreferences.getValue();
                AppUtils.requireNonNullNamed(value, "<get-sharedPreferences>(...)");
                return ((SharedPreferences) value).edit();
            default:
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read or write the file.
                return holder.context.getSharedPreferences("instabug_minimal", 0);
        }
    }
}
