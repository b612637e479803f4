package app.layout;

/**
 * A laid-out element with its anchors and the ids of the groups it belongs to per orientation
 * (-1 while it is in none).
 */
public class Widget {
    public int horizontalGroupId = -1;
    public int verticalGroupId = -1;
    public final WidgetAnchor left = new WidgetAnchor(this);
    public final WidgetAnchor top = new WidgetAnchor(this);
    public final WidgetAnchor right = new WidgetAnchor(this);
    public final WidgetAnchor bottom = new WidgetAnchor(this);
    public final WidgetAnchor baseline = new WidgetAnchor(this);
    public final WidgetAnchor center = new WidgetAnchor(this);
}
