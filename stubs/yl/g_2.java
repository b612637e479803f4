/*
 * Stand-in for the stroke sizes of the material-menu library's icon drawable (balysv), which the
 * shrunk build carried as yl.g_2 and which the build's served artifacts do not provide.
 * Own code: the stroke widths in dp.
 */
package yl;

public enum g_2 {
    THIN(2),
    REGULAR(3),
    EXTRA_THIN(1);

    /** Stroke width in dp. */
    public final int strokeWidth;

    g_2(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
