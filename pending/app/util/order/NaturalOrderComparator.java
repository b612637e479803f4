package app.util.order;

import app.core.AppUtils;

import j$.util.Comparator$_CC;
import j$.util.function.Function$VivifiedWrapper;
import j$.util.function.ToDoubleFunction$VivifiedWrapper;
import j$.util.function.ToIntFunction$VivifiedWrapper;
import j$.util.function.ToLongFunction$VivifiedWrapper;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Stateless comparator built on compareTo. It implements both the platform and the j$ Comparator
 * interfaces, so either API accepts it.
 */
public final class NaturalOrderComparator implements Comparator, j$.util.Comparator {

    /**
     * One shared instance serves every caller, since the class holds no state.
     */
    public static final NaturalOrderComparator INSTANCE;

    static {
        NaturalOrderComparator comparator = new NaturalOrderComparator();
        INSTANCE = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both elements must implement Comparable, otherwise the cast throws ClassCastException.
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        AppUtils.requireNonNullParameter(a, "a");
        AppUtils.requireNonNullParameter(b, "b");
        // Example: compare(2, 5) returns a negative value, so 2 sorts before 5.
        return a.compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        // Returns the shared reverse instance instead of wrapping this one, so
        // INSTANCE.reversed().reversed() == INSTANCE.
        return ReverseOrderComparator.INSTANCE;
    }

    @Override
    public final Comparator thenComparing(Function function) {
        // The java.util.function overloads convert the function to its j$ counterpart, then use
        // the same default composition as the j$ overloads.
        return Comparator$_CC.$default$thenComparing(this, Function$VivifiedWrapper.convert(function));
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, ToDoubleFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, ToIntFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, ToLongFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, Function$VivifiedWrapper.convert(function), comparator);
    }

    /**
     * The j$ overloads pass the function straight through without conversion.
     */
    @Override
    public final Comparator thenComparingDouble(j$.util.function.ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public final Comparator thenComparingInt(j$.util.function.ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public final Comparator thenComparingLong(j$.util.function.ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }

    /**
     * Elements that tie under natural order are then ordered by the given comparator.
     */
    @Override
    public final Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public final Comparator thenComparing(j$.util.function.Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public final Comparator thenComparing(j$.util.function.Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }
}
