package uq;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Adapter: a sequence over an iterable (Kotlin's asSequence), over the Kotlin stdlib's Sequence. */
public final class h_2 implements Sequence {
    private final Iterable source;

    public h_2(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
