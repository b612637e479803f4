package app.grouping;

import app.layout.Widget;

import java.util.ArrayList;

/** Widgets that depend on each other along one orientation; each group gets its own id. */
public class WidgetGroup {
    private static int nextId;

    public final int id;
    public int orientation;
    public final ArrayList widgets = new ArrayList();

    public WidgetGroup(int orientation) {
        synchronized (WidgetGroup.class) {
            this.id = nextId++;
        }
        this.orientation = orientation;
    }

    /** Moves every widget of this group into other, setting their group id for orientation. */
    public void moveTo(int orientation, WidgetGroup other) {
        for (Object item : widgets) {
            Widget widget = (Widget) item;
            if (!other.widgets.contains(widget)) {
                other.widgets.add(widget);
            }
            if (orientation == 0) {
                widget.horizontalGroupId = other.id;
            } else {
                widget.verticalGroupId = other.id;
            }
        }
        widgets.clear();
    }
}
