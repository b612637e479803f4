package kr;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A flattening sequence (Kotlin's flatMap on a sequence): each item of source is turned into an
 * iterable by transformer, and the items of those iterables follow one another.
 */
public final class j_2 implements Sequence {
    final Sequence source;
    final Function1 transformer;
    final Function1 iterator;

    public j_2(Sequence source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
        this.iterator = q_2.E;
    }

    @Override
    public Iterator iterator() {
        return new i_2(this);
    }
}
