package com.torlarel.app.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The feed header: a MotionLayout whose scene runs from expanded to collapsed as the app bar that
 * holds it scrolls away.
 */
public class CollapsibleToolbar extends MotionLayout implements AppBarLayout.OnOffsetChangedListener {

    public CollapsibleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Switches to the motion scene in the given xml resource (R.xml.scene_header and the like). */
    public void setScene(int sceneRes) {
        loadLayoutDescription(sceneRes);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // The offset runs from 0 (expanded) down to -range (collapsed).
        setProgress(range == 0 ? 0f : -verticalOffset / (float) range);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).addOnOffsetChangedListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(this);
        }
        super.onDetachedFromWindow();
    }
}
