package iq;

import xp.k_2;

/**
 * Adapter: a ref-counted stream over RxJava 2; a is its connectable source, which is reset when a
 * connection times out.
 */
public final class l_2 {
    public final k_2 a;

    public l_2(k_2 source) {
        this.a = source;
    }
}
