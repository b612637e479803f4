/*
 * Holds the app Context and two l_2 values, each built around a SharedPrefsInitializer. Mode 1
 * opens the preferences file and mode 0 derives an editor from it.
 */
package app.core7;

import android.content.Context;

import app.core.AppUtils;

import tq.l_2;

// Lazily opens the minimal SharedPreferences file and an editor for it.
public final class MinimalPrefsHolder {
    public final l_2 sharedPreferences;
    public final Context context;
    public final l_2 defaultPreferences;

    public MinimalPrefsHolder(Context context) {
        AppUtils.requireNonNullParameter(context, "context");
        this.context = context;
        SharedPrefsInitializer initializer = new SharedPrefsInitializer(this, 1);
        this.sharedPreferences = new l_2(initializer);
        // Mode 0 reads holder.sharedPreferences when it runs, so that field is assigned before
        // this one.
        SharedPrefsInitializer initializer2 = new SharedPrefsInitializer(this, 0);
        this.defaultPreferences = new l_2(initializer2);

    }
}
