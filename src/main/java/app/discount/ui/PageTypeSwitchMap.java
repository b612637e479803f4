/*
 * Maps each RouteType ordinal to a case number: PAGE to 1, every other constant to 0. If the PAGE
 * constant is missing, the error is caught and no entry is set.
 */
package app.discount.ui;

import app.dialogs.RouteType;

public abstract class PageTypeSwitchMap {
    public static final int[] $SwitchMap$app$dialogs$PageType;

    static {
        int[] mapping = new int[RouteType.values().length];
        $SwitchMap$app$dialogs$PageType = mapping;
        try {
            mapping[RouteType.PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
