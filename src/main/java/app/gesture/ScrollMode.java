/*
 * Two modes for moving content: scrolling or swiping.
 */
package app.gesture;

public enum ScrollMode {
    SCROLLABLE,
    SWIPEABLE
}
