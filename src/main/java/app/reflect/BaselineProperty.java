package app.reflect;

import app.properties.CounterArray;

/** The reflected time-baseline property of a settings class. */
public final class BaselineProperty extends CounterArray {
    public BaselineProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
