package model;

import android.graphics.PointF;
import android.graphics.RectF;

import selection.HorizontalSide;
import selection.VerticalSide;

/**
 * The box of an annotation shape, with the four corner points it has once rotated. The corners
 * are worked out lazily; {@link #cornersValid} says whether they match the box.
 */
public class QuadRect extends RectF {

    public final PointF topLeft = new PointF();
    public final PointF topRight = new PointF();
    public final PointF bottomRight = new PointF();
    public final PointF bottomLeft = new PointF();

    /** Set once the corner points have been computed for the current box. */
    public boolean cornersValid;

    /** Whether this box is the selected one on the annotation canvas. */
    public boolean selected;

    /** For a line drawn in this box: the sides its start (1) and end (2) point lie on. */
    public HorizontalSide horizontal1;
    public HorizontalSide horizontal2;
    public VerticalSide vertical1;
    public VerticalSide vertical2;

    public QuadRect() {
    }

    /** Copies box, corners and flags of source. */
    public QuadRect(QuadRect source) {
        copyFrom(source);
    }

    /** Takes the box of r; its corners are left to be computed. */
    public QuadRect(RectF r) {
        super(r);
    }

    /** Makes this box, its corner points and its flags equal to those of source. */
    public void copyFrom(QuadRect source) {
        set(source);
        topLeft.set(source.topLeft);
        topRight.set(source.topRight);
        bottomRight.set(source.bottomRight);
        bottomLeft.set(source.bottomLeft);
        cornersValid = source.cornersValid;
        selected = source.selected;
        horizontal1 = source.horizontal1;
        horizontal2 = source.horizontal2;
        vertical1 = source.vertical1;
        vertical2 = source.vertical2;
    }
}
