package app.prefs;

import kotlin.reflect.KProperty;

/**
 * One value of the SDK's preferences kept under key, read back as the type of its default. store
 * is the number of its preferences file: 0, the SDK config preferences of PrefDelegates, is the
 * only file the SDK has. Used as a property delegate; the property only names the value.
 */
public final class SdkPreferences {
    public final String key;
    public final int store;
    public final Object defaultValue;
    private final ConfigProperty property;

    public SdkPreferences(String key, int store, Object defaultValue) {
        this.key = key;
        this.store = store;
        this.defaultValue = defaultValue;
        this.property = new ConfigProperty(key, defaultValue);
    }

    public Object getValue(KProperty property) {
        return this.property.getValue(this, property);
    }

    public Object getValue(Object thisRef, KProperty property) {
        return this.property.getValue(thisRef, property);
    }

    public void setValue(KProperty property, Object value) {
        this.property.setValue(this, property, value);
    }
}
