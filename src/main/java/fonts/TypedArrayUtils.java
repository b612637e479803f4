package fonts;

import android.content.res.TypedArray;
import android.util.TypedValue;

/** Reads what kind of value a typed array holds at an index. */
public final class TypedArrayUtils {
    private TypedArrayUtils() {
    }

    /** The TypedValue type of the value at index (TYPE_REFERENCE is 1). */
    public static int getType(TypedArray array, int index) {
        TypedValue value = new TypedValue();
        array.getValue(index, value);
        return value.type;
    }
}
