package drawing;

import annotation.Shape;

import model.QuadRect;

/**
 * One mark drawn on a screenshot: its shape and where it is (bounds). applyRect moves it to a
 * new rect and remembers the rect it had before, so a change can be undone.
 */
public final class Annotation {
    public final Shape shape;
    public final QuadRect bounds;
    public QuadRect previousBounds;

    public Annotation(Shape shape, QuadRect bounds) {
        this.shape = shape;
        this.bounds = new QuadRect(bounds);
    }

    public void applyRect(QuadRect rect) {
        this.previousBounds = new QuadRect(this.bounds);
        this.bounds.set(rect);
        this.bounds.selected = rect.selected;
    }

    /** Puts the annotation back where it was before the last applyRect; false if never moved. */
    public boolean revert() {
        if (previousBounds == null) {
            return false;
        }
        QuadRect current = new QuadRect(bounds);
        bounds.set(previousBounds);
        previousBounds = current;
        return true;
    }
}
