/*
 * An image load target that, once the drawable arrives, tints it with the AppConfig primary color
 * and adds it to the given StateListDrawable under the first state set. Both kinds run the same
 * code, and clearing the load does nothing.
 */
package app.discount.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import app.dialogs.AppConfig;
import app.image.ImageTarget;

public final class TintedStateTarget extends ImageTarget {
    public final int kind;
    public final StateListDrawable drawable;
    /**
     * Only states[0] is used, so the array must hold at least one state set.
     */
    public final int[][] states;

    public TintedStateTarget(StateListDrawable stateListDrawable, int[][] states, int kind) {
        this.kind = kind;
        this.drawable = stateListDrawable;
        this.states = states;
    }

    @Override
    public final void onCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoaded(Object resource) {
        int kind = this.kind;
        Drawable drawable = (Drawable) resource;
        switch (kind) {
            case 0:
                applyTint(drawable);
                return;
            default:
                applyTint(drawable);
                return;
        }
    }

    public final void applyTint(Drawable drawable) {
        int kind = this.kind;
        StateListDrawable stateListDrawable = this.drawable;
        int[][] states = this.states;
        switch (kind) {
            case 0:
                // A single-color tint list applies the same color in every state.
                drawable.setTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
                // StateListDrawable uses the first added entry whose state matches, so entries
                // added earlier take precedence over this one.
                stateListDrawable.addState(states[0], drawable);
                return;
            default:
                drawable.setTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
                stateListDrawable.addState(states[0], drawable);
                return;
        }
    }
}
