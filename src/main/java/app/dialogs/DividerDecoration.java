/*
 * Paints a divider drawable under each child that the RecyclerView currently holds, spanning the
 * list's width inside its left and right padding.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
  public final Drawable divider;

  public DividerDecoration(Drawable drawable) {
    this.divider = drawable;
  }

  public DividerDecoration(Context context) {
    this(context.getResources().getDrawable(R.drawable.divider));
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView recyclerView) {
    int left = recyclerView.getPaddingLeft();
    int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
    int size = recyclerView.getChildCount();

    for (int i = 0; i < size; ++i) {
      View child = recyclerView.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The divider starts below the child's bottom margin and is as tall as the drawable's
      // intrinsic height; for example, bottom 300, bottomMargin 8 and a 2-pixel drawable give
      // bounds from y 308 to 310.
      int top = child.getBottom() + params.bottomMargin;
      int bottom = top + this.divider.getIntrinsicHeight();
      this.divider.setBounds(left, top, right, bottom);
      this.divider.draw(canvas);
    }
  }
}
