/*
 * Base for annotation shapes. It holds the stroke and fill paints and the keepAspect flag, and
 * declares the operations that subclasses implement over a QuadRect: building paths, hit testing,
 * drawing handles, and moving or copying rectangles.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.io.Serializable;

import app.dispatch4.Handle;

import model.QuadRect;

public abstract class Shape implements Serializable
{

	public boolean keepAspect = false;
	public final Paint strokePaint, fillPaint;

	/**
	 * The stroke gets the given colour and width with round caps; the fill is fixed at
	 * semi-transparent black.
	 */
	public Shape( final int color, final float strokeWidth )
	{
		strokePaint = new Paint( Paint.ANTI_ALIAS_FLAG );
		strokePaint.setColor( color );
		strokePaint.setStyle( Paint.Style.STROKE );
		strokePaint.setStrokeWidth( strokeWidth );
		strokePaint.setStrokeCap( Paint.Cap.ROUND );
		fillPaint = new Paint( Paint.ANTI_ALIAS_FLAG );
		fillPaint.setColor( 0x80000000 );
	}

	public abstract Path buildPath( QuadRect r );

	public abstract void drawCorners( Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft );

	/** Draws the shape for {@code current}; rotated corner points are stored in {@code next}.
	 * @param canvas
	 * @param current
	 * @param next */
	public abstract void drawBetween( Canvas canvas, QuadRect current, QuadRect next );

	public abstract void drawHandles( Canvas canvas, QuadRect r, Handle[] handles );
	/**
	 * Implementations offset from snapshot rather than from current, so the same snapshot can be
	 * applied again on each move event.
	 */
	public abstract void translate( QuadRect current, QuadRect snapshot, int dx, int dy );
	public abstract void copyTo( QuadRect from, QuadRect to, boolean keepAspect );

	public abstract boolean hitTest( PointF p, QuadRect r );


}// end of class
