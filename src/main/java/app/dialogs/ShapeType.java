/*
 * Shape styles, each tied to a type string, plus a static map for reverse lookup that
 * ShapeTypeCompanion.fromType reads.
 */
package app.dialogs;

import common.ScreenshotUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ShapeType {
    DEFAULT("default"),
    ROUNDED_FLOATING("floating"),
    BUBBLE_ACTIVE_STATE("bubble_active"),
    FILLED_HIGHLIGHTED_STATE("filled_highlight"),
    BUBBLE_ABOVE("bubble_above");

    public static final ShapeTypeCompanion Companion = new ShapeTypeCompanion();
    static final Map<String, ShapeType> map;
    private final String type;

    // Lookup table from type string to constant
    static {
        // The map is built once at class load. Its capacity is growCapacity of the constant count,
        // floored at 16, and as a LinkedHashMap it keeps declaration order.
        ShapeType[] values = values();
        int growCapacity = ScreenshotUtilsKt.growCapacity(values.length);
        if (growCapacity < 16) {
            growCapacity = 16;
        }
        LinkedHashMap<String, ShapeType> linkedHashMap = new LinkedHashMap<>(growCapacity);
        for (ShapeType shapeType : values) {
            linkedHashMap.put(shapeType.getType(), shapeType);
        }
        map = linkedHashMap;
    }

    ShapeType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
