package app.layout;

/** A guide line along one orientation (0 horizontal, 1 vertical) that widgets attach to. */
public class Guideline extends Widget {
    public final int orientation;
    public final WidgetAnchor anchor;

    public Guideline(int orientation) {
        this.orientation = orientation;
        this.anchor = orientation == 0 ? top : left;
    }
}
