package app.core7;

import android.content.SharedPreferences;

import app.core.rb_2;

import app.callbacks.a_2;

import er.i_2;

// Index 0 yields an editor for the preferences, any other index opens the preferences file.
public final class SharedPrefsInitializer extends i_2 implements a_2 {
    public final int index;
    public final MinimalPrefsHolder holder;

    public SharedPrefsInitializer(MinimalPrefsHolder holder, int index) {
        super(0);
        this.index = index;
        this.holder = holder;

    }

    @Override
    public final Object j() {
        int index = this.index;
        MinimalPrefsHolder holder = this.holder;
        // Index 0 builds its editor from holder.sharedPreferences, so the first editor request
        // also opens the file through the index-1 initializer.
        switch (index) {
            case 0:
                Object value = holder.sharedPreferences.getValue();
                rb_2.g(value, "<get-sharedPreferences>(...)");
                return ((SharedPreferences) value).edit();
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                return holder.context.getSharedPreferences("instabug_minimal", 0);
        }
    }
}
