/*
 * Ascending comparator for Comparable values, shared as a single instance. reversed() returns the
 * ReverseOrderComparator singleton, whose reversed() returns this one, so reversing twice gives
 * back the same object. Each argument is cast to Comparable and passed to
 * AppUtils.requireNonNullParameter before compareTo is called.
 */
package app.util.order;

import app.core.AppUtils;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Stateless comparator built on compareTo. It implements the platform Comparator.
 */
public final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator INSTANCE;

    static {
        // Created once during class initialisation, so every caller shares this object.
        NaturalOrderComparator comparator = new NaturalOrderComparator();
        INSTANCE = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        // A non-Comparable argument throws ClassCastException here, while null passes the cast.
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        AppUtils.requireNonNullParameter(a, "a");
        AppUtils.requireNonNullParameter(b, "b");
        // Example: compare(2, 5) is negative, so 2 sorts before 5.
        return a.compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        // Returns the opposite singleton instead of the default wrapper around this comparator.
        return ReverseOrderComparator.INSTANCE;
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
        // The given comparator is consulted only when compare returns 0, such as for two equal
        // strings.
        return Comparator.super.thenComparing(comparator);
    }
}
