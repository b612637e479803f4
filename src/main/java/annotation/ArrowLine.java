/*
 * Draws a straight line annotation between two mutable PointF endpoints, with an optional
 * arrowhead, and lets users select it and drag its two handles. updateBounds folds the endpoints
 * into a normalized QuadRect and records in the side flags which edge each endpoint sits on.
 * drawBetween reads those flags back to place the endpoints on a rectangle's edges before drawing.
 * hitTest measures taps against a wide band around the line rather than against the thin stroke.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import app.dispatch4.Handle;

import geometry.GeometryUtil;

import selection.HorizontalSide;
import model.QuadRect;
import selection.VerticalSide;

/**
 * Its own paint, not Shape's paints, is used to stroke the line and to color the handles.
 */
public final class ArrowLine extends Shape {
	public PointF startPoint;
	public PointF endPoint;
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public String headStyle;
	public float strokeWidth;

	public ArrowLine(PointF start, PointF end, int strokeColor, float strokeWidth) {
		super(strokeColor, strokeWidth);
		paint.setColor(strokeColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		startPoint = start;
		endPoint = end;
	}

	@Override
	public Path buildPath(QuadRect r) {
		Path p = new Path();
		// Direction of the line in degrees. For start (0,0) and end (100,0), atan2(0,100) gives 0,
		// so the head points are requested at 225 and 135 degrees from endPoint.
		float angle = (float) Math.toDegrees(Math.atan2(endPoint.y - startPoint.y, endPoint.x - startPoint.x));
		float arrowLength = 60;
		PointF headLeft = GeometryUtil.pointAt(arrowLength, 225 + angle, endPoint);
		PointF headRight = GeometryUtil.pointAt(arrowLength, 135 + angle, endPoint);
		p.moveTo(startPoint.x, startPoint.y);
		p.lineTo(endPoint.x + 1, endPoint.y + 1);
		// The literal is the receiver, so a null headStyle draws the plain line without a head.
		if ("arrow".equals(headStyle)) {
			p.moveTo(headLeft.x, headLeft.y);
			p.lineTo(endPoint.x, endPoint.y);
			p.lineTo(headRight.x, headRight.y);
		}
		return p;
	}

	@Override
	public void drawCorners(Canvas canvas, PointF corner1, PointF corner2, PointF corner3, PointF corner4) {
	}

	@Override
	public void drawBetween(Canvas canvas, QuadRect source, QuadRect target) {
		// Each coordinate is set only when its flag is LEFT/RIGHT or TOP/BOTTOM; any other flag
		// value keeps the coordinate as it was. The PointF objects are changed in place, so
		// anything holding the same references sees the new positions.
		if (source.horizontal1 == HorizontalSide.RIGHT) {
			startPoint.x = source.right;
		} else if (source.horizontal1 == HorizontalSide.LEFT) {
			startPoint.x = source.left;
		}
		if (source.vertical1 == VerticalSide.TOP) {
			startPoint.y = source.top;
		} else if (source.vertical1 == VerticalSide.BOTTOM) {
			startPoint.y = source.bottom;
		}
		if (source.horizontal2 == HorizontalSide.RIGHT) {
			endPoint.x = source.right;
		} else if (source.horizontal2 == HorizontalSide.LEFT) {
			endPoint.x = source.left;
		}
		if (source.vertical2 == VerticalSide.TOP) {
			endPoint.y = source.top;
		} else if (source.vertical2 == VerticalSide.BOTTOM) {
			endPoint.y = source.bottom;
		}
		canvas.drawPath(buildPath(source), paint);
	}

	@Override
	public void drawHandles(Canvas canvas, QuadRect selectRect, Handle[] handle) {
		int color = paint.getColor();
		// Handles receive the endpoint objects themselves, not copies.
		handle[0].point = startPoint;
		handle[1].point = endPoint;
		for (int i = 0; i < 2; i++) {
			handle[i].setColor(color);
			handle[i].draw(canvas);
		}
	}

	@Override
	public void translate(QuadRect result, QuadRect orig, int dx, int dy) {
		result.left = orig.left + dx;
		result.top = orig.top + dy;
		result.right = orig.right + dx;
		result.bottom = orig.bottom + dy;
	}

	@Override
	public void copyTo(QuadRect source, QuadRect target, boolean allowOverlap) {
		target.copyFrom(source);
	}

	@Override
	public boolean hitTest(PointF p, QuadRect r) {
		// Refreshes r from the current endpoints as a side effect before testing.
		updateBounds(r);
		float angle = (float) Math.toDegrees(Math.atan2(endPoint.y - startPoint.y, endPoint.x - startPoint.x));
		float lineLength = 60;
		// Vertices run start+90, start+270, end+270, end+90, so the outline circles a band 60
		// units to each side of the line without crossing itself.
		PointF startLeft = GeometryUtil.pointAt(lineLength, 90 + angle, startPoint);
		PointF startRight = GeometryUtil.pointAt(lineLength, 270 + angle, startPoint);
		PointF endLeft = GeometryUtil.pointAt(lineLength, 270 + angle, endPoint);
		PointF endRight = GeometryUtil.pointAt(lineLength, 90 + angle, endPoint);

		Region r1 = new Region();
		RectF bounds = new RectF();
		Path p1 = new Path();
		p1.moveTo(startLeft.x, startLeft.y);
		p1.lineTo(startRight.x, startRight.y);
		p1.lineTo(endLeft.x, endLeft.y);
		p1.lineTo(endRight.x, endRight.y);
		p1.close();
		p1.computeBounds(bounds, true);
		// The Region is clipped to the path's bounds. The tap coordinates are truncated to int
		// before the test.
		r1.setPath(p1, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

		return r1.contains((int) p.x, (int) p.y);
	}

	/**
	 * Example: start (100,50), end (20,80) gives left 20, right 100, horizontal1 RIGHT,
	 * horizontal2 LEFT, top 50, bottom 80, vertical1 TOP, vertical2 BOTTOM. drawBetween then puts
	 * start back at (100,50) and end back at (20,80). When the x or y values are equal, the else
	 * branch is taken.
	 */
	public void updateBounds(QuadRect r) {
		if (startPoint.x < endPoint.x) {
			r.left = startPoint.x;
			r.right = endPoint.x;
			r.horizontal1 = HorizontalSide.LEFT;
			r.horizontal2 = HorizontalSide.RIGHT;
		} else {
			r.right = startPoint.x;
			r.left = endPoint.x;
			r.horizontal1 = HorizontalSide.RIGHT;
			r.horizontal2 = HorizontalSide.LEFT;
		}
		if (startPoint.y < endPoint.y) {
			r.top = startPoint.y;
			r.bottom = endPoint.y;
			r.vertical1 = VerticalSide.TOP;
			r.vertical2 = VerticalSide.BOTTOM;
		} else {
			r.bottom = startPoint.y;
			r.top = endPoint.y;
			r.vertical1 = VerticalSide.BOTTOM;
			r.vertical2 = VerticalSide.TOP;
		}

	}

}
