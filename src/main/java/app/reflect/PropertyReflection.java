package app.reflect;

import kotlin.jvm.internal.ReflectionFactory;

/** The factory that reflected properties of the SDK's settings are made with. */
public final class PropertyReflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private PropertyReflection() {
    }
}
