package com.torlarel.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Ref.FloatRef;

/**
 * Records where the code container comes to rest once its slide-in animation ends, so the drag
 * listeners that share endPosition settle it back there on release. Kind 0 expects a
 * RedeemFragment host, kind 1 a RedeemPatronFragment; another host throws ClassCastException.
 */
public final class SlideAnimationListener extends AnimatorListenerAdapter {
    public final Fragment host;
    public final FloatRef endPosition;
    public final int kind;

    public SlideAnimationListener(Fragment host, FloatRef endPosition, int kind) {
        this.host = host;
        this.endPosition = endPosition;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View codeContainer = kind == 0
                ? ((RedeemFragment) host).getBinding().codeContainer
                : ((RedeemPatronFragment) host).getBinding().codeContainer;
        endPosition.element = codeContainer.getY();
    }
}
