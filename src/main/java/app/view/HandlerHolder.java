package app.view;

import java.util.WeakHashMap;

/**
 * The animators started on views, by view; a view that is gone drops out of the map by itself.
 */
public final class HandlerHolder {

    public static final WeakHashMap viewMap = new WeakHashMap();

    private HandlerHolder() {
    }
}
