/*
 * Descending comparator for Comparable values, shared as a single instance and paired with
 * NaturalOrderComparator, each one's reversed() returning the other. Both arguments are cast to
 * Comparable and passed to AppUtils.requireNonNullParameter, then compared with their roles
 * swapped.
 */
package app.util.order;

import app.core.AppUtils;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Stateless descending comparator. It implements the platform Comparator.
 */
public final class ReverseOrderComparator implements Comparator {

    public static final ReverseOrderComparator INSTANCE;

    static {
        // Created once during class initialisation, so every caller shares this object.
        ReverseOrderComparator comparator = new ReverseOrderComparator();
        INSTANCE = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        // A non-Comparable argument throws ClassCastException here, while null passes the cast.
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        AppUtils.requireNonNullParameter(a, "a");
        AppUtils.requireNonNullParameter(b, "b");
        // Swapping the roles inverts the order. Example: compare(2, 5) evaluates 5.compareTo(2),
        // which is positive, so 5 sorts before 2.
        return b.compareTo(a);
    }

    @Override
    public final Comparator reversed() {
        // Reversing a descending order gives the ascending singleton, not a wrapper around this
        // comparator.
        return NaturalOrderComparator.INSTANCE;
    }

    @Override
    public final Comparator thenComparing(Function function) {
        // The composing overloads use the default composition of Comparator.
        return Comparator.super.thenComparing(function);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        // The given comparator is consulted only when this descending comparison returns 0.
        return Comparator.super.thenComparing(comparator);
    }
}
