package app.reflect;

import kotlin.jvm.internal.PropertyReference1Impl;

/** The reflected property that a delegate is read for: its owner class, name and getter signature. */
public final class DelegateReference extends PropertyReference1Impl {
    public DelegateReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
