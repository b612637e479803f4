package kr;

import kotlin.jvm.functions.Function1;

/** The iterator of an iterable (as a function); E is the one instance. */
public final class q_2 implements Function1<Object, Object> {
    public static final q_2 E = new q_2();

    private q_2() {
    }

    @Override
    public Object invoke(Object iterable) {
        return ((Iterable) iterable).iterator();
    }
}
