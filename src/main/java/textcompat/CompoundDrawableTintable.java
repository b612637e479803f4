package textcompat;

import android.content.res.ColorStateList;

/**
 * A text view that tints its compound drawables itself, below API 24.
 */
public interface CompoundDrawableTintable {
    void setSupportCompoundDrawablesTintList(ColorStateList tint);
}
