/*
 * Handles vertical dragging for two fragments, with one touch listener per kind. A press records
 * the offset between the view and the finger. Each move places a binding view at the finger
 * position plus that offset, using a zero-length animation. Release hands a final position to a
 * ConstraintSetHelper spring. The FloatRef fields are shared mutable holders: the press writes
 * dragOffset (and oldY in kinds 1 and 3), and later events of the same gesture read them. Events
 * must therefore arrive in press, move, release order.
 */
package com.torlarel.app.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import timber.log.Timber;

import constraints.ConstraintSetHelper;
import app.core.AppUtils;
import databinding.BarcodeBinding;
import databinding.DiscountDetailBinding;
import kotlin.jvm.internal.Ref.FloatRef;

/**
 * Drags a view vertically under the finger. Kinds 0 and 1 need a RedeemFragment host; higher kinds
 * need a RedeemPatronFragment. Kinds 0 and 2 need extra to be a ConstraintSetHelper, the others
 * a FloatRef. Building a kind with the wrong constructor throws ClassCastException on the first
 * touch.
 */
public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Selects the host type, the moved view and the release rule; any value other than 0, 1 or 2
     * takes the last branch.
     */
    public final int kind;
    /**
     * Finger-to-view offset, written on each press and added to the raw Y on each move.
     */
    public final FloatRef dragOffset;
    public final Fragment host;
    /**
     * In kinds 1 and 3 this spring is started on release; in kinds 0 and 2 it is cancelled on
     * release or cancel.
     */
    public final ConstraintSetHelper springAnim;
    public final Object extra;
    /**
     * With the first constructor this holds the end position that release animates to; with the
     * second it holds the raw Y of the press.
     */
    public final FloatRef oldY;

    /**
     * Constructor for kinds 0 and 2: extra is the second spring, and oldY receives endPosition.
     */
    public DragTouchListener(FloatRef dragY, Fragment host, ConstraintSetHelper springAnim, ConstraintSetHelper springAnim2, FloatRef endPosition, int i) {
        this.kind = i;
        this.dragOffset = dragY;
        this.host = host;
        this.springAnim = springAnim;
        this.extra = springAnim2;
        this.oldY = endPosition;
    }

    /**
     * Constructor for kinds 1 and 3: extra is the end position used when a release lands below the
     * press.
     */
    public DragTouchListener(FloatRef dragY, FloatRef oldY, Fragment host, ConstraintSetHelper springAnim, FloatRef endPosition, int i) {
        this.kind = i;
        this.dragOffset = dragY;
        this.oldY = oldY;
        this.host = host;
        this.springAnim = springAnim;
        this.extra = endPosition;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = this.kind;
        FloatRef oldY = this.oldY;
        FloatRef dragOffset = this.dragOffset;
        ConstraintSetHelper springAnim = this.springAnim;
        Object extra = this.extra;
        Fragment host = this.host;
        float y;
        int position;

        // Kinds 0 and 2 move the view freely, 1 and 3 snap it back with a spring on release
        switch (i) {
            case 0:
                RedeemFragment host_0 = (RedeemFragment) host;
                ConstraintSetHelper springAnim2 = (ConstraintSetHelper) extra;
                position = RedeemFragment.NONE;
                AppUtils.requireNonNullParameter(dragOffset, "$dY");
                AppUtils.requireNonNullParameter(host_0, "this$0");
                AppUtils.requireNonNullParameter(springAnim, "$springAnim");
                AppUtils.requireNonNullParameter(springAnim2, "$springAnim2");
                AppUtils.requireNonNullParameter(oldY, "$endPosition");

                // Kinds 0 and 2 log a debug line for every touch event before handling it.
                Timber.Tree v2 = Timber.asTree();
                String.valueOf(event.getActionMasked());
                Object[] args = new Object[0];
                v2.getClass();
                Timber.d("touch action", args);
                switch (event.getActionMasked()) {
                    case 0:
                        // Example: with the view at y 400 and a press at raw Y 550, the offset is
                        // -150. A move to raw Y 600 then places the view at 450, keeping the grab
                        // point under the finger. The offset is measured from v while moves place
                        // dragView, so this only holds when both share the same y.
                        dragOffset.element = v.getY() - event.getRawY();
                        return true;
                    case 1:
                        // Release stops the first spring and sends the second one to the stored
                        // end position, wherever the finger let go.
                        springAnim.cancel();
                        springAnim2.animateToFinalPosition(oldY.element);

                        return true;
                    case 2:
                        BarcodeBinding binding = host_0.binding;
                        // setDuration(0) makes each move jump straight to the new y, so the view
                        // tracks the finger.
                        if (binding != null) {
                            ((ConstraintLayout) binding.dragView).animate().y(event.getRawY() + dragOffset.element).setDuration(0L).start();
                            return true;
                        }
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    default:
                        switch (event.getActionMasked()) {
                            // ACTION_CANCEL (3) and ACTION_OUTSIDE (4) only stop the first spring
                            // and leave the view where it was dragged. Every branch returns true,
                            // so the listener consumes the whole gesture.
                            case 3:
                            case 4:
                                springAnim.cancel();
                                return true;
                            default:
                                return true;
                        }
                }
            case 1:
                RedeemFragment host_1 = (RedeemFragment) host;
                FloatRef endPosition = (FloatRef) extra;
                position = RedeemFragment.NONE;
                AppUtils.requireNonNullParameter(dragOffset, "$dY");
                AppUtils.requireNonNullParameter(oldY, "$oldY");
                AppUtils.requireNonNullParameter(host_1, "this$0");
                AppUtils.requireNonNullParameter(springAnim, "$springAnim2");
                AppUtils.requireNonNullParameter(endPosition, "$endPosition");

                switch (event.getActionMasked()) {
                    case 0:
                        dragOffset.element = v.getY() - event.getRawY();
                        // The press Y is kept so the release can tell which way the finger moved.
                        oldY.element = event.getRawY();

                        return true;
                    case 1:
                        float rawY = event.getRawY();

                        FloatRef oldY2 = oldY;
                        y = oldY2.element;
                        // A difference of zero or more means the finger ended at or above the
                        // press point, and the target is 0; otherwise it is endPosition. Example:
                        // press 800, release 700 gives 100 and target 0; press 700, release 800
                        // gives -100 and target endPosition.
                        float l = y - rawY;
                        if (l >= 0.0f) {
                            y = 0.0f;
                        } else {
                            y = endPosition.element;
                        }

                        springAnim.animateToFinalPosition(y);

                        return true;
                    case 2:
                        BarcodeBinding binding = host_1.binding;
                        if (binding != null) {
                            // Kind 1 moves dragTarget rather than dragView.
                            binding.dragTarget.animate().y(event.getRawY() + dragOffset.element).setDuration(0L).start();
                            return true;
                        }
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    default:
                        switch (event.getActionMasked()) {
                            case 3:
                            case 4:
                                // Cancel or outside sets the target to 0 and breaks out to the
                                // shared spring call after the switch.
                                y = 0.0f;
                                break;
                            default:
                                return true;
                        }
                }
                break;
            case 2:
                RedeemPatronFragment host_ = (RedeemPatronFragment) host;
                ConstraintSetHelper springAnim3 = (ConstraintSetHelper) extra;
                int none = RedeemPatronFragment.DEFAULT_STATE;
                AppUtils.requireNonNullParameter(dragOffset, "$dY");
                AppUtils.requireNonNullParameter(host_, "this$0");
                AppUtils.requireNonNullParameter(springAnim, "$springAnim");
                AppUtils.requireNonNullParameter(springAnim3, "$springAnim2");
                AppUtils.requireNonNullParameter(oldY, "$endPosition");

                Timber.Tree v2_2 = Timber.asTree();
                String.valueOf(event.getActionMasked());
                Object[] args2 = new Object[0];
                v2_2.getClass();
                Timber.d("touch action", args2);

                switch (event.getActionMasked()) {
                    case 0:
                        dragOffset.element = v.getY() - event.getRawY();
                        return true;
                    case 1:
                        springAnim.cancel();
                        springAnim3.animateToFinalPosition(oldY.element);

                        return true;
                    case 2:
                        // Kind 2 does what kind 0 does, but on the DiscountDetailBinding of a
                        // RedeemPatronFragment, and moves container.
                        DiscountDetailBinding binding2 = host_.binding;
                        if (binding2 != null) {
                            binding2.container.animate().y(event.getRawY() + dragOffset.element).setDuration(0L).start();
                            return true;
                        }
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    default:
                        switch (event.getActionMasked()) {
                            case 3:
                            case 4:
                                springAnim.cancel();
                                return true;
                            default:
                                return true;
                        }
                }
            default:
                RedeemPatronFragment fragment = (RedeemPatronFragment) host;
                FloatRef endPosition2 = (FloatRef) extra;
                int none2 = RedeemPatronFragment.DEFAULT_STATE;
                AppUtils.requireNonNullParameter(dragOffset, "$dY");
                AppUtils.requireNonNullParameter(oldY, "$oldY");
                AppUtils.requireNonNullParameter(fragment, "this$0");
                AppUtils.requireNonNullParameter(springAnim, "$springAnim2");
                AppUtils.requireNonNullParameter(endPosition2, "$endPosition");

                switch (event.getActionMasked()) {
                    case 0:
                        dragOffset.element = v.getY() - event.getRawY();
                        oldY.element = event.getRawY();

                        return true;
                    case 1:
                        float rawY = event.getRawY();

                        FloatRef oldY3 = oldY;
                        y = oldY3.element;
                        float l = y - rawY;
                        if (l >= 0.0f) {
                            y = 0.0f;
                        } else {
                            y = endPosition2.element;
                        }

                        springAnim.animateToFinalPosition(y);

                        return true;
                    case 2:
                        // Kind 3 matches kind 1 but moves bottomSheet.
                        DiscountDetailBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            binding3.bottomSheet.animate().y(event.getRawY() + dragOffset.element).setDuration(0L).start();
                            return true;
                        }
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    default:
                        switch (event.getActionMasked()) {
                            case 3:
                            case 4:
                                y = 0.0f;
                                break;
                            default:
                                return true;
                        }
                }
        }

        // Reached only through cancel or outside in kinds 1 and 3, with y at 0.
        springAnim.animateToFinalPosition(y);

        return true;
    }
}
