package tl;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Turns one map (a plugin's answer per session) into the iterable of its entries; b is the one instance. */
public final class c_2 implements Function1<Object, Object> {
    public static final c_2 b = new c_2();

    private c_2() {
    }

    @Override
    public Object invoke(Object map) {
        return ((Map) map).entrySet();
    }
}
