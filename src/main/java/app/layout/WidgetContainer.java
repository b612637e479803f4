package app.layout;

import java.util.Arrays;

/** A widget holding child widgets; widgets has room for more than widgetCount entries. */
public class WidgetContainer extends Widget {
    public Widget[] widgets = new Widget[4];
    public int widgetCount;

    public void add(Widget widget) {
        if (widgetCount == widgets.length) {
            widgets = Arrays.copyOf(widgets, widgets.length * 2);
        }
        widgets[widgetCount++] = widget;
    }
}
