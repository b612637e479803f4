package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owner producer of a fragment's view-model lazy: it answers the fragment itself, so the view
 * model lives in the fragment's own store. kind only tells the callers apart (1
 * DiscountListFragment, 2 GameFragment, 3 InboxFragment); every kind answers the same way.
 */
public final class r1_2 extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public r1_2(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
