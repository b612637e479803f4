/*
 * A predicate whose test is chosen by kind. Kind 0 accepts absolute or relative size spans, kind 1
 * rejects ExcludedSpan instances, and kind 2 accepts any non-null object. Every other kind treats
 * the object as a Map.Entry and accepts it when the key is non-null, so a non-entry throws
 * ClassCastException there.
 */
package app.ui3;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Map;

import common.ItemFilter;
import spans.ExcludedSpan;

public final class ValueFilter implements ItemFilter {
    public final int kind;

    public /* synthetic */ ValueFilter(int i) {
        this.kind = i;
    }

    @Override // common.ItemFilter
    public final boolean apply(Object object) {
        boolean matches = true;
        switch (this.kind) {
            case 0:
                // A null object fails both instanceof tests, so kind 0 rejects it.
                if (!(object instanceof AbsoluteSizeSpan) && !(object instanceof RelativeSizeSpan)) {
                    matches = false;
                }
                return matches;
            case 1:
                // Since instanceof is false for null, kind 1 accepts a null object.
                return !(object instanceof ExcludedSpan);
            case 2:
                return object != null;
            default:
                // A null object throws NullPointerException here instead of returning false.
                return ((Map.Entry) object).getKey() != null;
        }
    }
}
