/*
 * Oval speech-bubble outline fitted to a rectangle that may be rotated. When the angle is 0 or 180
 * it uses a plain oval. At other angles updatePath builds a closed loop of four cubic curves
 * through the midpoints of the rotated corners' edges. The frame is drawn as four lines between
 * the corners.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import geometry.GeometryUtil;

import model.QuadRect;

public final class BubbleShape extends RotatedRect {

	protected BubbleShape() {
		super(0, 0.0F, 0);
	}

	@Override
	public void drawCorners(Canvas canvas, PointF corner1, PointF corner2, PointF corner3, PointF corner4) {
		GeometryUtil.drawLine(canvas, corner1, corner2, fillPaint);
		GeometryUtil.drawLine(canvas, corner1, corner4, fillPaint);
		GeometryUtil.drawLine(canvas, corner2, corner3, fillPaint);
		GeometryUtil.drawLine(canvas, corner3, corner4, fillPaint);
	}

	@Override
	public void drawShape(Canvas canvas, QuadRect r) {
		canvas.drawPath(buildPath(r), strokePaint);
	}

	@Override
	public void updatePath(QuadRect r) {
		path.reset();

		// Only these two exact angle values take the axis-aligned oval. At every other angle, 90
		// included, the corner-based curve is built.
		if (angle == 0 || angle == 180) {
			path.addOval(r, Path.Direction.CW);
		} else {
			// Each curve joins two adjacent edge midpoints. Its control points are the quarter
			// points of those edges next to their shared corner. For corners
			// (0,0),(100,0),(100,100),(0,100), the first curve runs from (50,0) to (100,50) with
			// controls (75,0) and (100,25).
			PointF upperLeft = r.topLeft;
			PointF upperRight = r.topRight;
			PointF upper = GeometryUtil.midpoint(upperLeft, upperRight);
			PointF upperLower = GeometryUtil.midpoint(upperLeft, upper);
			PointF upperUpper = GeometryUtil.midpoint(upperRight, upper);
			PointF lowerRight = r.bottomRight;
			PointF right = GeometryUtil.midpoint(upperRight, lowerRight);
			PointF rightLeft = GeometryUtil.midpoint(upperRight, right);
			PointF rightRight = GeometryUtil.midpoint(lowerRight, right);
			PointF lowerLeft = r.bottomLeft;
			PointF bottom = GeometryUtil.midpoint(lowerRight, lowerLeft);
			PointF bottomRight = GeometryUtil.midpoint(lowerRight, bottom);
			PointF bottomLeft = GeometryUtil.midpoint(lowerLeft, bottom);
			PointF left = GeometryUtil.midpoint(lowerLeft, upperLeft);
			PointF leftRight = GeometryUtil.midpoint(lowerLeft, left);
			PointF leftLeft = GeometryUtil.midpoint(upperLeft, left);
			path.moveTo(upper.x, upper.y);
			path.cubicTo(upperUpper.x, upperUpper.y, rightLeft.x, rightLeft.y, right.x, right.y);
			path.cubicTo(rightRight.x, rightRight.y, bottomRight.x, bottomRight.y, bottom.x, bottom.y);
			path.cubicTo(bottomLeft.x, bottomLeft.y, leftRight.x, leftRight.y, left.x, left.y);
			path.cubicTo(leftLeft.x, leftLeft.y, upperLower.x, upperLower.y, upper.x, upper.y);
			path.close();
		}

	}
}
