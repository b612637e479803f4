/*
 * Receives a drawable loaded by Glide and puts it either on a bottom navigation item or on the
 * discount list's floating action button. The kind field, fixed by which constructor runs, selects
 * the path, while owner and source hold the two objects that path needs and are cast back in
 * applyIcon. onResourceReady hands every loaded drawable to applyIcon, and onLoadCleared leaves
 * whatever icon was already set.
 */
package com.torlarel.app.activity;

import android.graphics.drawable.Drawable;

import app.core.AppUtils;
import databinding.DiscountListBinding;
import app.discount.ui.DiscountListFragment;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.PageFloatingButton;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.reporting2.FabVisibilityListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Target for navigation feature/icons incl. discount list FAB icon.
 */
public final class FeatureIconTarget extends CustomTarget<Drawable> {

    /**
     * Kind 0: owner is the activity whose bottom navigation gets the icon, and source is the
     * feature whose unique sort id picks the item.
     */
    public FeatureIconTarget(NavigationBaseActivity activity, Feature feature) {
        this.kind = 0;
        this.owner = activity;
        this.source = feature;
    }

    /**
     * Kind 1: the roles swap, so source is the fragment and owner the page button, which applyIcon
     * allows to be null.
     */
    public FeatureIconTarget(DiscountListFragment fragment, PageFloatingButton pageFloatingButton) {
        this.kind = 1;
        this.source = fragment;
        this.owner = pageFloatingButton;
    }

    public final Object owner;
    public final Object source;
    public final int kind;

    @Override
    public final void onLoadCleared(Drawable placeHolderDrawable) {
    }

    @Override
    public final void onResourceReady(Drawable loadedDrawable, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) loadedDrawable;
        switch (kind) {
            case 0: applyIcon(drawable); return;
            default: applyIcon(drawable); return;
        }
    }

    /**
     * For kind 1 the binding is read again before each use, and a null binding goes to
     * AppUtils.throwUninitialized, with throw null ending the method either way.
     */
    public final void applyIcon(Drawable drawable){
        switch (kind) {
            case 0:
                ((NavigationBaseActivity) owner).
                        bubbleBottomNavigation.setItemIcon(drawable, ((Feature) source).getUniqueSortId());
                break;
            default: {
                DiscountListFragment fragment = (DiscountListFragment) source;
                DiscountListBinding binding = fragment.binding;
                if (binding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                ((ExtendedFloatingActionButton) binding.fab).setIcon(drawable);
                PageFloatingButton f = (PageFloatingButton) owner;
                String text = f != null ? f.getText() : null;
                // Without a label the button is shrunk to its icon
                if (text != null && text.length() != 0){
                    break;
                }
                DiscountListBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) binding2.fab;
                // The listener is added before shrink() so that it is registered in time for that
                // shrink animation.
                FabVisibilityListener v = new FabVisibilityListener(fragment, 1);
                fab.addOnShrinkAnimationListener(v);
                DiscountListBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                ExtendedFloatingActionButton fab2 = (ExtendedFloatingActionButton) binding3.fab;
                fab2.shrink();
            }
        }
    }
}
