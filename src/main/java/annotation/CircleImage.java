/*
 * Renders a bitmap as a circular cut-out with a thin black ring, after zooming the image 2x about
 * its centre. drawBitmap paints the result and also records the circle's centre, radius and handle
 * point in public fields. hitTest and drawHandles read those fields, so they follow the most
 * recent draw. copyTo does not use the fields: it resizes a target rectangle to cover a source
 * rectangle.
 */
package annotation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import app.core7.AppSession;

import app.dispatch4.Handle;

import geometry.GeometryUtil;

import model.QuadRect;

/** Draws its bitmap clipped to a circle with a thin border.
 * <p>
 * The circle image is generated during {@link #drawBitmap}. */
public final class CircleImage extends BitmapOverlay
{

	/**
	 * The circle in canvas coordinates as of the last drawBitmap; all three stay zero until the
	 * first draw.
	 */
	public float radius;
	public float centerX, centerY;
	/**
	 * The single handle position; it stays null until drawBitmap sets it, and drawHandles then
	 * uses the rectangle's bottom-right corner instead.
	 */
	public PointF center;

	public CircleImage( final Bitmap bitmap )
	{
		this.bitmap = bitmap;
		// Overrides the false default that Shape gives keepAspect.
		keepAspect = true;
	}

	@Override
	public void drawCorners( final Canvas canvas, final PointF topLeft, final PointF topRight, final PointF bottomRight, final PointF bottomLeft )
	{
	}

	@Override
	public Path buildPath( final QuadRect r )
	{
		return null;
	}

	@Override
	public void drawHandles( final Canvas canvas, final QuadRect r, final Handle[] handles )
	{
		// Only handle index 2 is positioned and drawn, so the array needs at least three entries.
		final PointF center = this.center != null ? this.center : new PointF( r.right, r.bottom );
		handles[ 2 ].position = center;
		AppSession.getInstance();
		handles[ 2 ].setColor( AppSession.getHandleColor() );
		handles[ 2 ].draw( canvas );
	}

	@Override
	public void copyTo( final QuadRect from, final QuadRect to, final boolean keepAspect )
	{
		// Widths and heights within one unit of each other count as equal, so small float drift
		// copies instead of rescaling.
		if ( Math.abs( to.width() - from.width() ) < 1.0f && Math.abs( to.height() - from.height() ) < 1.0f )
		{
			to.copyFrom( from );
		}
		else
		{
			// The larger ratio makes the scaled target at least as big as the source on both axes;
			// e.g. from 200x100 and to 100x100 give factor 2, so to becomes 200x200 about its own
			// centre.
			final float factor = Math.max( from.width() / to.width(), from.height() / to.height() );
			final Matrix matrix = new Matrix();
			matrix.postScale( factor, factor, to.centerX(), to.centerY() );
			matrix.mapRect( to );
		}

	}

	@Override
	public boolean hitTest( final PointF p, final QuadRect r )
	{
		// Ignores r: the circle comes from the fields set by the last drawBitmap. The point is
		// truncated to ints before the region test, and the clip region is the circle's truncated
		// bounds.
		final Region region = new Region();
		final RectF RectF = new RectF();

		final Path path = new Path();
		path.addCircle( centerX, centerY, radius, Path.Direction.CW );

		path.computeBounds( RectF, true );

		region.setPath( path, new Region( ( int ) RectF.left, ( int ) RectF.top, ( int ) RectF.right, ( int ) RectF.bottom ) );

		return region.contains( ( int ) p.x, ( int ) p.y );
	}

	@Override
	public void drawBitmap( final Canvas canvas, final Bitmap bitmap, final float x, final float y )
	{
		// Uses integer halves, so a 301x200 bitmap gives radius 100 and a centre of (x+150.5,
		// y+100).
		radius = Math.min( bitmap.getWidth() / 2, bitmap.getHeight() / 2 );
		centerX = x + bitmap.getWidth() / 2.0f;
		centerY = y + bitmap.getHeight() / 2.0f;
		// GeometryUtil.pointAt derives the handle point from the radius, 45 and the centre;
		// drawHandles places handle 2 there.
		center = GeometryUtil.pointAt( radius, 45, new PointF( centerX, centerY ) );

		// scale up

		int nW = bitmap.getWidth();
		int nH = bitmap.getHeight();

		//Get Scale
		final int norm = 100;
		final int sW = 200; // Scale width
		final int sH = 200; // Scale height

		// Percent to size
		nW = nW * sW / norm;
		// 200 over 100 doubles each side, so 300x200 becomes 600x400.
		nH = nH * sH / norm;

		final Bitmap scaled = Bitmap.createScaledBitmap( bitmap, nW, nH, true );

		// Half the growth (150 and 100 in that example) centres the crop, which leaves the middle
		// of the image magnified twice at the original size.
		final int cx = Math.abs( nW - bitmap.getWidth() ) / 2;
		final int cy = Math.abs( nH - bitmap.getHeight() ) / 2;

		// crop the centre of the scaled bitmap back to the original size
		final Bitmap scaledBitmap = Bitmap.createBitmap( scaled, cx, cy, bitmap.getWidth(), bitmap.getHeight() );


		// circle clip
		final Rect rect = new Rect( 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight() );

		// A negative inset grows each side by 6, so 300x200 becomes (-6,-6,306,206), which is
		// 312x212 and also sets the output size.
		rect.inset( -6, -6 ); // expand the clip image

		final Bitmap output = Bitmap.createBitmap( rect.width(), rect.height(), Bitmap.Config.ARGB_8888 );
		final Canvas c = new Canvas( output );

		final Paint paint = new Paint( Paint.ANTI_ALIAS_FLAG );

		float roundPx;

		final int color = 0xff424242;

		//Make it transparent
		c.drawARGB( 0, 0, 0, 0 );

		// Draw the clip
		paint.setColor( color );

		// Rect.centerX averages left and right, so the example gives centre (150,100) and radius
		// 100. Once output is drawn at (x, y), this is the same circle that hitTest tests.
		roundPx = Math.min( rect.centerX(), rect.centerY() );
		c.drawCircle( rect.centerX(), rect.centerY(), roundPx, paint );

		// draw the bitmap only inside the circle
		paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.SRC_IN ) );
		c.drawBitmap( scaledBitmap, null, rect, paint );


		// add the border circle
		final Paint p1 = new Paint( Paint.ANTI_ALIAS_FLAG );

		p1.setColor( 0xff000000 );

		p1.setStyle( Paint.Style.STROKE );

		p1.setStrokeWidth( 2.0f );

		roundPx = Math.min( rect.centerX(), rect.centerY() );

		// Pulling the radius in by 2 keeps the 2-wide stroke, which is centred on its path, inside
		// the filled circle's edge.
		c.drawCircle( rect.centerX(), rect.centerY(), roundPx - 2.0f, p1 );

		canvas.drawBitmap( output, x, y, null );

	}


}// end of class
