/*
 * Stamp annotation that shows a blurred copy of a bitmap region, with a four-line frame and four
 * corner handles. It has no path, so the inherited cropping in BitmapOverlay does all the drawing.
 */
package annotation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import app.core.di.AppUtils;

import app.dispatch4.Handle;

import geometry.GeometryUtil;

import app.core7.AppSession;

import model.QuadRect;

public final class BitmapStamp extends BitmapOverlay {

	public final Context context;

	public BitmapStamp(Bitmap bitmap, Context context) {
		this.context = context;
		// With a null bitmap the field stays null, so drawBetween draws nothing and keepAspect
		// stays at its inherited value.
		if (bitmap != null) {
			this.bitmap = AppUtils.blurBitmap(bitmap, context);
			keepAspect = true;
		}
	}

	@Override
	public Path buildPath(QuadRect r) {
		return null;
	}

	@Override
	public void drawCorners(Canvas canvas, PointF corner1, PointF corner2, PointF corner3, PointF corner4) {
		GeometryUtil.drawLine(canvas, corner1, corner2, fillPaint);
		GeometryUtil.drawLine(canvas, corner1, corner4, fillPaint);
		GeometryUtil.drawLine(canvas, corner2, corner3, fillPaint);
		GeometryUtil.drawLine(canvas, corner3, corner4, fillPaint);
	}

	@Override
	public void drawHandles(Canvas canvas, QuadRect selectRect, Handle[] handle) {
		// Corners run clockwise from top-left. A handle array longer than four indexes past points
		// and throws.
		PointF[] points = {new PointF(selectRect.left, selectRect.top), new PointF(selectRect.right, selectRect.top), new PointF(selectRect.right, selectRect.bottom), new PointF(selectRect.left, selectRect.bottom)};
		for (int i = 0; i < handle.length; i++) {
			handle[i].point = points[i];
			handle[i].setColor(AppSession.getInstance().getPrimaryColor());
			handle[i].draw(canvas);
		}
	}

	@Override
	public void copyTo(QuadRect source, QuadRect target, boolean allowOverlap) {
		target.copyFrom(source);
	}

	@Override
	public void drawBitmap(Canvas canvas, Bitmap b, float left, float top) {
		// A null paint draws the crop with default settings.
		canvas.drawBitmap(b, left, top, null);

	}


}
