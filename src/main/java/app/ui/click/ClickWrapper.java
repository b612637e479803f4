package app.ui.click;

import android.view.View;
import android.view.ViewGroup;

/**
 * A bar shown over the bottom of a screen for a while (a snackbar): it keeps clear of the system
 * bars by the window insets it was given (left, top, right), and its queue entry (recordCallback)
 * lets the record manager show and dismiss it in turn.
 */
public class ClickWrapper {
    public final View view;
    public final RecordCallback recordCallback;
    public int left;
    public int top;
    public int right;
    private int baseLeftMargin = -1;
    private int baseRightMargin;
    private int baseTopMargin;

    public ClickWrapper(View view, RecordCallback recordCallback) {
        this.view = view;
        this.recordCallback = recordCallback;
    }

    /** Applies the insets to the bar's margins, on top of the margins it was laid out with. */
    public void apply() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if (baseLeftMargin < 0) {
            baseLeftMargin = margins.leftMargin;
            baseRightMargin = margins.rightMargin;
            baseTopMargin = margins.topMargin;
        }
        margins.leftMargin = baseLeftMargin + left;
        margins.rightMargin = baseRightMargin + right;
        margins.topMargin = baseTopMargin + top;
        view.requestLayout();
    }

    /** Hides the bar; event says why (0: swiped away). */
    public void dispatchDismiss(int event) {
        view.setVisibility(View.GONE);
        ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
