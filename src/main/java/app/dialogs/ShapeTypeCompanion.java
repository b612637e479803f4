/*
 * Resolves a type string through ShapeType's map by exact, case-sensitive key: "floating" gives
 * ROUNDED_FLOATING, while "Floating" or any unknown string gives DEFAULT.
 */
package app.dialogs;

import app.core.AppUtils;

public final class ShapeTypeCompanion {
    public static ShapeType fromType(String type) {
        AppUtils.requireNonNullParameter(type, "type");
        ShapeType shapeType = (ShapeType) ShapeType.map.get(type);
        return shapeType == null ? ShapeType.DEFAULT : shapeType;
    }
}
