/*
 * Receives a drawable loaded by Glide and places it in one of two ways. It can add it to a state
 * list drawable that becomes a radio button's background, or set it as a navigation menu item's
 * icon. The two constructors store different kinds of objects in the same three Object fields, and
 * mode decides which casts applyStateDrawable makes. Mode 0 reads a menu and a Feature, 1 reads an
 * OptionViewHolder, and any other value an OptionViewHolder2. onResourceReady hands each loaded
 * drawable to applyStateDrawable.
 */
package com.torlarel.app.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;


import com.torlarel.app.model.Feature;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.discount.ui.OptionViewHolder;
import app.discount.ui.OptionViewHolder2;

public final class DrawableStateTarget extends CustomTarget {

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object object, Transition transition) {
        // Both branches cast the loaded resource to a Drawable and apply it by mode.
        if (this.mode != 0) {
            applyStateDrawable((Drawable) object);
        } else {
            applyStateDrawable((Drawable) object);
        }
    }

    /**
     * The state set used is always the second row of stateKeys, so that array needs at least two
     * rows. A StateListDrawable uses the first added state that matches, so any state already in
     * the list that also matches wins over this one.
     */
    public final void applyStateDrawable(Drawable drawable) {
        int mode = this.mode;
        Object holder = this.binding;
        Object keys = this.stateKeys;
        Object source = this.stateDrawable;
        switch (mode) {
            case 1:
                StateListDrawable stateListDrawable = (StateListDrawable) source;
                stateListDrawable.addState(((int[][]) keys)[1], drawable);
                ((RadioButton) ((OptionViewHolder) holder).binding.radioButton).setBackground(stateListDrawable);
                return;
            default:
                if (mode != 0) {
                    StateListDrawable stateListDrawable2 = (StateListDrawable) source;
                    stateListDrawable2.addState(((int[][]) keys)[1], drawable);
                    ((RadioButton) ((OptionViewHolder2) holder).binding.radioButton).setBackground(stateListDrawable2);
                    return;
                }
                Menu menu = (Menu) source;
                Feature feature = (Feature) keys;
                // The item is looked up by the feature's unique sort id, so that id must be the id
                // the item was added to the menu with.
                MenuItem item = menu.findItem(feature.getUniqueSortId());
                item.setIcon(drawable);
                return;
        }
    }

    public final int mode;
    public final Object stateDrawable;
    public final Object stateKeys;
    public final Object binding;

    /**
     * For the radio button modes, so mode must not be 0 here: applyStateDrawable treats mode 0
     * fields as a menu and a Feature.
     */
    public DrawableStateTarget(StateListDrawable stateListDrawable, int[][] stateSets, RecyclerView.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.stateDrawable = stateListDrawable;
        this.stateKeys = stateSets;
        this.binding = viewHolder;
    }

    /**
     * Always mode 0, the menu icon case; the activity is stored but applyStateDrawable never reads
     * it.
     */
    public DrawableStateTarget(NavigationBaseActivity navigationBaseActivity, Menu menu, Feature feature) {
        this.mode = 0;
        this.binding = navigationBaseActivity;
        this.stateDrawable = menu;
        this.stateKeys = feature;
    }
}
