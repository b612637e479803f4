package annotation;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import geometry.GeometryUtil;

import model.QuadRect;

/**
 * Freehand drawing that stretches to fit its selection rectangle. The constructor records the
 * path's original bounds. drawBetween maps those bounds onto the target rectangle and keeps the
 * matrix, and hitTest reuses that last matrix to place the recorded points.
 */
public final class ScalablePath extends RotatedRect {
	public final Path path2;
	public final Paint paint;
	public final List points;
	public final RectF pathBounds;
	public final Matrix matrix;

	public ScalablePath(Path path, float strokeWidth, Paint paint, ArrayList points) {
		super(paint.getColor(), strokeWidth, 0);
		this.path2 = path;
		// The caller's paint is copied, so later changes to it do not affect this shape.
		this.paint = new Paint(paint);
		this.points = points;
		this.pathBounds = new RectF();
		path.computeBounds(pathBounds, true);
		this.matrix = new Matrix();
	}

	@Override
	public void drawCorners(Canvas canvas, PointF corner1, PointF corner2, PointF corner3, PointF corner4) {
		GeometryUtil.drawLine(canvas, corner1, corner2, fillPaint);
		GeometryUtil.drawLine(canvas, corner1, corner4, fillPaint);
		GeometryUtil.drawLine(canvas, corner2, corner3, fillPaint);
		GeometryUtil.drawLine(canvas, corner3, corner4, fillPaint);
	}

	@Override
	public void drawBetween(Canvas canvas, QuadRect source, QuadRect target) {
		Matrix m = matrix;
		m.reset();
		Path p = new Path(path2);
		// FILL scales x and y separately, so the drawing can be stretched out of proportion. The
		// transform is applied to a copy, which leaves path2 and pathBounds in original
		// coordinates.
		m.setRectToRect(pathBounds, new RectF(source), Matrix.ScaleToFit.FILL);
		p.transform(m);
		canvas.drawPath(p, paint);
	}

	@Override
	public void copyTo(QuadRect source, QuadRect target, boolean allowOverlap) {
		// Size changes under one unit in both directions copy the rectangle directly.
		if ((Math.abs(target.width() - source.width()) < 1) && (Math.abs(target.height() - source.height()) < 1)) {
			target.copyFrom(source);
		} else {
			// Otherwise the target is scaled uniformly about its own center by the larger ratio.
			// For source 200x100 and target 100x100, the ratios are 2 and 1, so the target becomes
			// 200x200 around the same center.
			float scaleFactor = Math.max(source.width() / target.width(), source.height() / target.height());
			Matrix m = new Matrix();
			m.postScale(scaleFactor, scaleFactor, target.centerX(), target.centerY());
			m.mapRect(target);
		}

	}

	@Override
	public boolean hitTest(PointF p, QuadRect r) {
		// Counts as a hit when any recorded point lies within 50 units of the tap on both axes.
		// Before the first draw the matrix is the identity, and an empty point list never hits.
		float width = 50;
		float height = 50;
		RectF clickRect = new RectF(p.x - width, p.y - height, p.x + width, p.y + height);
		for (PointF tp : (List<PointF>) points) {
			float src[] = new float[]{tp.x, tp.y};
			float dst[] = new float[2];
			matrix.mapPoints(dst, src);
			if (clickRect.contains(dst[0], dst[1])) {
				return true;
			}
		}
		return false;
	}
}
