/*
 * Base class for annotations that show part of a bitmap inside a rectangle, where rectangle
 * coordinates equal bitmap pixel coordinates. drawBetween crops the bitmap to the part of the
 * rectangle that lies on it and hands the crop to the subclass's drawBitmap.
 */
package annotation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import model.QuadRect;

public abstract class BitmapOverlay extends Shape {

	public Bitmap bitmap;

	public BitmapOverlay() {
		super(Color.RED, 0.0F);
	}

	@Override
	public final void drawBetween(Canvas canvas, QuadRect source, QuadRect target) {
		if (bitmap == null) {
			return;
		}
		float x = source.left;
		float y = source.top;
		float width = source.width();
		float height = source.height();
		// Example: source left -30, top 10, size 100x50 on a 200x200 bitmap. x becomes 0 and width
		// 70, so the crop is 70x50 at (0,10). left becomes right (70) minus 70, which is 0.
		if (x < 0) {
			width += x;
			x = 0;
		}
		if (y < 0) {
			height += y;
			y = 0;
		}
		if (x + width > bitmap.getWidth()) {
			width = bitmap.getWidth() - x;
		}
		if (y + height > bitmap.getHeight()) {
			height = bitmap.getHeight() - y;
		}
		// The rectangle lies wholly off the bitmap, so nothing is drawn.
		if (width <= 0 || height <= 0) {
			return;
		}
		Bitmap b = Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) width, (int) height);
		float left = source.left >= 0 ? source.left : source.right - b.getWidth();
		float top = source.top >= 0 ? source.top : source.bottom - b.getHeight();
		drawBitmap(canvas, b, left, top);
	}

	public abstract void drawBitmap(Canvas canvas, Bitmap b, float left, float top);

	@Override
	public void translate(QuadRect result, QuadRect orig, int dx, int dy) {
		result.left = orig.left + dx;
		result.top = orig.top + dy;
		result.right = orig.right + dx;
		result.bottom = orig.bottom + dy;
	}

	@Override
	public boolean hitTest(PointF point, QuadRect rect) {
		float padding = 20f;
		// Taps up to 20 units plus the stroke width outside the rectangle still count as hits.
		float tolerance = strokePaint.getStrokeWidth();
		RectF expandedRect = new RectF(rect);
		expandedRect.inset(-(padding + tolerance), -(padding + tolerance));
		return expandedRect.contains((int) point.x, (int) point.y);

	}
}
