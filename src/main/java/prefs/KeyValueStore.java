package prefs;

import kotlin.reflect.KProperty;

/**
 * One setting of an owner, kept through its preference delegate: reads and writes go to the
 * delegate on behalf of the owner.
 */
public final class KeyValueStore {
    public final Object owner;
    public final PreferenceDelegate delegate;

    public KeyValueStore(Object owner, PreferenceDelegate delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    public Object getValue(KProperty property) {
        return delegate.getValue(owner, property);
    }

    public void setValue(KProperty property, Object value) {
        delegate.setValue(owner, property, value);
    }
}
