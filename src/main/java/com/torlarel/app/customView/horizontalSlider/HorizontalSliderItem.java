/*
 * Holds a horizontal picker list found after inflation; setIndex animates that list to a position,
 * and dpToPx is a standalone density conversion.
 */
package com.torlarel.app.customView.horizontalSlider;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;

public class HorizontalSliderItem extends FrameLayout {

    /**
     * Null until onFinishInflate, so setIndex must not run before inflation ends.
     */
    public RecyclerView recyclerView;

    public HorizontalSliderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.rv_horizontal_picker);
    }

    public void setIndex(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    /**
     * Scales by the display density and truncates, so at density 1.5, 8 dp gives 12 px and 5 dp
     * gives 7.
     */
    public static int dpToPx(Context context, Integer dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

}
