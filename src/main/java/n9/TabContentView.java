package n9;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A tab whose indicator fits its content rather than the whole tab: the content is the width
 * and height its visible children take up together (laid out side by side).
 */
public class TabContentView extends LinearLayout {

    public TabContentView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                left = Math.min(left, child.getLeft());
                right = Math.max(right, child.getRight());
            }
        }
        return left == Integer.MAX_VALUE ? 0 : right - left;
    }

    public int getContentHeight() {
        int top = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                top = Math.min(top, child.getTop());
                bottom = Math.max(bottom, child.getBottom());
            }
        }
        return top == Integer.MAX_VALUE ? 0 : bottom - top;
    }
}
