package app.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** A reflected read-write property of a settings class: its owner, name and getter signature. */
public abstract class CounterArray extends MutablePropertyReference1Impl {
    protected CounterArray(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
