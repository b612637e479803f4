package app.discount.ui;

import app.dialogs.PageType;

/**
 * Maps PageType ordinals to switch case numbers. Only PAGE maps to 1; every other constant stays
 * 0.
 */
public abstract class PageTypeSwitchMap {
    public static final int[] $SwitchMap$app$dialogs$PageType;

    static {
        int[] mapping = new int[PageType.values().length];
        $SwitchMap$app$dialogs$PageType = mapping;
        try {
            // The catch lets class initialisation go on if PAGE is absent at run time.
            mapping[PageType.PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
