/*
 * Strokes a rectangle turned by a fixed angle and keeps its geometry in a QuadRect, which holds an
 * axis-aligned box plus four corner points. When the angle counts as rotated, buildPath or
 * drawBetween fill the corners once by rotating the box about its centre and then set
 * cornersValid. From then on the corner points define the outline, as moved by translate and the
 * corner-drag methods. Otherwise only the box is used. The shared path field is rebuilt by
 * buildPath, and the rotated hitTest and fitToPath both read it, so they see the outline as of the
 * last build.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import app.dispatch4.Handle;

import geometry.GeometryUtil;

import model.QuadRect;

public class RotatedRect extends Shape
{
	/**
	 * Only 0 and 180 count as unrotated; any other value, including 90, 270 and 360, uses the
	 * stored corner points.
	 */
	public final int angle;
	/**
	 * Reused on every build; updatePath resets it first, so it only ever holds the latest outline.
	 */
	public final Path path = new Path();


	public RotatedRect( final int color, final float strokeWidth, final int angle )
	{
		super( color, strokeWidth );
		this.angle = angle;
	}

	@Override
	public final Path buildPath( final QuadRect r)
	{
		// The flag makes this a one-time seed: once it is set, later calls keep corners that were
		// dragged or translated instead of recomputing them from the box.
		if ( isRotated() && !r.cornersValid )
		{
			r.cornersValid = true;
			final float centerX = r.centerX();
			final float centerY = r.centerY();
			// Each box corner is rotated by this angle about the box centre; e.g. for
			// (0,0,200,100) the pivot is (100,50).
			final float angle = this.angle;
			final PointF topLeft = new PointF( r.left, r.top );
			GeometryUtil.rotatePoint( centerX, centerY, angle, topLeft );
			final PointF topRight = new PointF( r.right, r.top );
			GeometryUtil.rotatePoint( centerX, centerY, angle, topRight );
			final PointF bottomRight = new PointF( r.right, r.bottom );
			GeometryUtil.rotatePoint( centerX, centerY, angle, bottomRight );
			final PointF bottomLeft = new PointF( r.left, r.bottom );
			GeometryUtil.rotatePoint( centerX, centerY, angle, bottomLeft );
			r.topLeft.set( topLeft );
			r.topRight.set( topRight );
			r.bottomRight.set( bottomRight );
			r.bottomLeft.set( bottomLeft );
		}
		// Runs on every call, so the path tracks corner edits even when no seeding happens.
		updatePath( r );
		return path;
	}

	@Override
	public void drawCorners(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft)
	{
	}

	public void updatePath( final QuadRect r )
	{
		path.reset();
		// Unrotated shapes ignore the corner points and outline the box itself.
		if ( !isRotated() )
			path.addRect( r, Path.Direction.CW );
		else
		{
			// The corners are joined top-left, top-right, bottom-right, bottom-left and closed
			// into one contour, which is the contour PathMeasure walks in hitTest.
			path.moveTo( r.topLeft.x, r.topLeft.y );
			path.lineTo( r.topRight.x, r.topRight.y );
			path.lineTo( r.bottomRight.x, r.bottomRight.y );
			path.lineTo( r.bottomLeft.x, r.bottomLeft.y );
			path.close();
		}
	}

	@Override
	public void drawBetween( final Canvas canvas, final QuadRect current, final QuadRect target )
	{
		// Reads target's flag; the rotated corners of target's box go into target and target
		// is marked valid; current is then drawn through buildPath.
		if ( isRotated() && !target.cornersValid )
		{
			target.cornersValid = true;
			final float centerX = target.centerX();
			final float centerY = target.centerY();
			final float angle = this.angle;
			final PointF topLeft = new PointF( target.left, target.top );
			GeometryUtil.rotatePoint( centerX, centerY, angle, topLeft );
			final PointF topRight = new PointF( target.right, target.top );
			GeometryUtil.rotatePoint( centerX, centerY, angle, topRight );
			final PointF bottomRight = new PointF( target.right, target.bottom );
			GeometryUtil.rotatePoint( centerX, centerY, angle, bottomRight );
			final PointF bottomLeft = new PointF( target.left, target.bottom );
			GeometryUtil.rotatePoint( centerX, centerY, angle, bottomLeft );
			target.topLeft.set( topLeft );
			target.topRight.set( topRight );
			target.bottomRight.set( bottomRight );
			target.bottomLeft.set( bottomLeft );
		}
		drawShape( canvas, current );
	}

	public void drawShape( final Canvas canvas, final QuadRect r )
	{
		// Goes through buildPath, so drawing also seeds the corners and refreshes the path that
		// hitTest reads.
		canvas.drawPath( buildPath( r ), strokePaint );
	}

	public final boolean isRotated()
	{
		// 180 counts as unrotated because a half turn about the centre gives back the same box.
		return angle != 0 && angle != 180;
	}

	@Override
	public final void drawHandles( final Canvas canvas, final QuadRect r, final Handle[] handles )
	{
		// Expects at least four handles: indexes 0 to 3 take the corners in top-left, top-right,
		// bottom-right, bottom-left order. Every handle in the array is then given the stroke
		// colour and drawn.
		if ( !isRotated() )
		{
			handles[ 0 ].setPosition(r.left, r.top);
			handles[ 1 ].setPosition(r.right, r.top);
			handles[ 2 ].setPosition(r.right, r.bottom);
			handles[ 3 ].setPosition(r.left, r.bottom);
		}
		else // for rotated rect, we supply rotated handle positions
		{
			handles[ 0 ].setPosition( r.topLeft.x, r.topLeft.y );
			handles[ 1 ].setPosition( r.topRight.x, r.topRight.y );
			handles[ 2 ].setPosition( r.bottomRight.x, r.bottomRight.y );
			handles[ 3 ].setPosition( r.bottomLeft.x, r.bottomLeft.y );
		}

		final int color = strokePaint.getColor();
		for ( int i = 0; i < handles.length; i++ )
		{
			handles[ i ].setColor( color );
			handles[ i ].draw( canvas );
		}
	}

	@Override
	public final void translate(final QuadRect current, final QuadRect snapshot, final int dx, final int dy)
	{
		// Positions come from the snapshot plus the total offset, not from current, so calling
		// this on each move event of one drag gives the same result as one call; e.g. snapshot
		// left 10 with dx 5 always yields 15.
		current.topLeft.set( snapshot.topLeft.x + dx, snapshot.topLeft.y + dy );
		current.topRight.set( snapshot.topRight.x + dx, snapshot.topRight.y + dy );
		current.bottomRight.set( snapshot.bottomRight.x + dx, snapshot.bottomRight.y + dy );
		current.bottomLeft.set( snapshot.bottomLeft.x + dx, snapshot.bottomLeft.y + dy );

		current.left = snapshot.left + dx;
		current.top = snapshot.top + dy;
		current.right = snapshot.right + dx;
		current.bottom = snapshot.bottom + dy;
	}

	@Override
	public void copyTo( final QuadRect current, final QuadRect next, final boolean imageMode )
	{
		// A rotated shape outside image mode leaves next untouched.
		if ( !isRotated() || imageMode )
			next.copyFrom( current );
	}

	@Override
	public boolean hitTest( final PointF p, final QuadRect r )
	{
		if ( !isRotated() )
		{
			// Unrotated, a hit is any point within 50 units of an edge, inside or outside. For
			// (100,100,300,300) the band lies between (150,150,250,250) and (50,50,350,350), so
			// (120,200) hits and (200,200) misses. If a side is under 100, the inner rect inverts,
			// RectF.contains returns false for it, and the whole enlarged rect counts.
			final int radius = 50;
			final RectF smaller = new RectF( r );
			smaller.inset( radius, radius );
			final RectF larger = new RectF( r );
			larger.inset( -radius, -radius );
			return larger.contains( p.x, p.y ) && !smaller.contains( p.x, p.y );
		}
		else // rotated: sample the outline and look for a point near p
		{
			// Rotated, the test uses a 100x100 square centred on p and checks the outline samples
			// against it.
			final RectF region = new RectF(p.x - 50, p.y - 50, p.x + 50, p.y+50);
			// Reads the path as last built, so buildPath or drawShape must have run with the
			// current corners.
			final Path p1 = path;
			final ArrayList< PointF > points = new ArrayList< PointF >();
			final PathMeasure pm = new PathMeasure( p1, false );
			float length = pm.getLength();
			int distance = 0;
			final float[] aCoordinates = new float[2];
			// Takes one sample per unit of length, so an outline 800 long yields 800 points; an
			// empty path has length 0, yields no points and returns false.
			while ( ( distance < length ) )
			{
				pm.getPosTan( distance, aCoordinates, null );
				points.add( new PointF( aCoordinates[ 0 ], aCoordinates[ 1 ] ) );
				distance ++;
			}

			for ( final PointF point : points )
			{
				if ( region.contains( point.x, point.y ) )
				return true;
			}
			return false;
		}
	}


	/**
	 * The locals alias r's own corner objects rather than copies, so whatever
	 * GeometryUtil.placeAtAngle changes in them lands in r.
	 */
	public final void moveTopLeft(final float x, final float y, final QuadRect r, final boolean snap )
	{
		r.topLeft.set( x, y );
		final PointF topLeft = r.topLeft;
		final PointF topRight = r.topRight;
		final PointF bottomLeft = r.bottomLeft;
		final PointF bottomRight = r.bottomRight;
		float newAngle;
		// The right-hand neighbour pairs with angle or angle+180, depending on which side of it
		// the dragged corner lies; the neighbour below pairs with angle+90 or angle+270. For angle
		// 30 these are 30 or 210, and 120 or 300. If the dragged corner coincides with a
		// neighbour, no branch matches and that pair is skipped.
		final float ang1 = ( float ) GeometryUtil.angleBetween( bottomRight, topRight, topLeft );
		if ( topLeft.x < topRight.x )
		{
			newAngle = angle;
			GeometryUtil.placeAtAngle( ang1, newAngle, topLeft, topRight );
		}
		else if ( topLeft.y < topRight.y )
		{
			newAngle = angle;
			GeometryUtil.placeAtAngle( ang1, newAngle, topLeft, topRight );
		}
		else if ( topLeft.x > topRight.x || topLeft.y > topRight.y )
		{
			newAngle = angle + 180;
			GeometryUtil.placeAtAngle( ang1, newAngle, topLeft, topRight );
		}
		final float ang2 = ( float ) GeometryUtil.angleBetween( bottomRight, bottomLeft, topLeft );
		if ( topLeft.y < bottomLeft.y )
		{
			newAngle = angle + 90;
			GeometryUtil.placeAtAngle( ang2, newAngle, topLeft, bottomLeft );
		}
		else if ( topLeft.x > bottomLeft.x )
		{
			newAngle = angle + 90;
			GeometryUtil.placeAtAngle( ang2, newAngle, topLeft, bottomLeft );
		}
		else if ( topLeft.y > bottomLeft.y || topLeft.x < bottomLeft.x )
		{
			newAngle = angle + 270;
			GeometryUtil.placeAtAngle( ang2, newAngle, topLeft, bottomLeft );
		}
		// With snap, the opposite corner is re-run through its own move at its current position;
		// passing false there stops the two methods from calling each other endlessly.
		if ( snap ) moveBottomRight( bottomRight.x, bottomRight.y, r, false );
	}

	/**
	 * Same scheme mirrored for the top-right corner: the top-left pair uses angle+180 or angle,
	 * the bottom-right pair uses angle+90 or angle+270, and moveBottomLeft is the snap partner.
	 */
	public final void moveTopRight(final float x, final float y, final QuadRect r, final boolean snap)
	{
		r.topRight.set( x, y );
		final PointF topLeft = r.topLeft;
		final PointF topRight = r.topRight;
		final PointF bottomLeft = r.bottomLeft;
		final PointF bottomRight = r.bottomRight;
		float newAngle;
		final float ang1 = ( float ) GeometryUtil.angleBetween(bottomLeft, topLeft, topRight);
		if ( topRight.x > topLeft.x )
		{
			newAngle = angle + 180;
			GeometryUtil.placeAtAngle( ang1, newAngle, topRight, topLeft );
		}
		else if ( topRight.y > topLeft.y )
		{
			newAngle = angle + 180;
			GeometryUtil.placeAtAngle( ang1, newAngle, topRight, topLeft );
		}
		else if ( topRight.x < topLeft.x || topRight.y < topLeft.y )
		{
			newAngle = angle;
			GeometryUtil.placeAtAngle( ang1, newAngle, topRight, topLeft );
		}
		final float ang2 = ( float ) GeometryUtil.angleBetween( bottomLeft, bottomRight, topRight );
		if ( topRight.y < bottomRight.y )
		{
			newAngle = angle + 90;
			GeometryUtil.placeAtAngle( ang2, newAngle, topRight, bottomRight );
		}
		else if ( topRight.x > bottomRight.x )
		{
			newAngle = angle + 90;
			GeometryUtil.placeAtAngle( ang2, newAngle, topRight, bottomRight );
		}
		else if ( topRight.y > bottomRight.y || topRight.x < bottomRight.x )
		{
			newAngle = angle + 270;
			GeometryUtil.placeAtAngle( ang2, newAngle, topRight, bottomRight );
		}
		if ( snap ) moveBottomLeft( bottomLeft.x, bottomLeft.y, r, false );
	}

	/**
	 * Same scheme for the bottom-right corner: the top-right pair uses angle+270 or angle+90, the
	 * bottom-left pair uses angle+180 or angle, and snap re-runs moveTopLeft.
	 */
	public final void moveBottomRight(final float x, final float y, final QuadRect r, final boolean snap)
	{
		r.bottomRight.set( x, y );
		final PointF topLeft = r.topLeft;
		final PointF topRight = r.topRight;
		final PointF bottomLeft = r.bottomLeft;
		final PointF bottomRight = r.bottomRight;
		float newAngle;
		final float ang1 = ( float ) GeometryUtil.angleBetween( topLeft, topRight, bottomRight );
		if ( bottomRight.y > topRight.y )
		{
			newAngle = angle + 270;
			GeometryUtil.placeAtAngle( ang1, newAngle, bottomRight, topRight );
		}
		else if ( bottomRight.x < topRight.x )
		{
			newAngle = angle + 270;
			GeometryUtil.placeAtAngle( ang1, newAngle, bottomRight, topRight );
		}
		else if ( bottomRight.y < topRight.y || bottomRight.x > topRight.x )
		{
			newAngle = angle + 90;
			GeometryUtil.placeAtAngle( ang1, newAngle, bottomRight, topRight );
		}
		final float ang2 = ( float ) GeometryUtil.angleBetween( topLeft, bottomLeft, bottomRight );
		if ( bottomRight.x > bottomLeft.x )
		{
			newAngle = angle + 180;
			GeometryUtil.placeAtAngle( ang2, newAngle, bottomRight, bottomLeft );
		}
		else if ( bottomRight.y > bottomLeft.y )
		{
			newAngle = angle + 180;
			GeometryUtil.placeAtAngle( ang2, newAngle, bottomRight, bottomLeft );
		}
		else if ( bottomRight.x < bottomLeft.x || bottomRight.y < bottomLeft.y )
		{
			newAngle = angle;
			GeometryUtil.placeAtAngle( ang2, newAngle, bottomRight, bottomLeft );
		}
		if ( snap ) moveTopLeft( topLeft.x, topLeft.y, r, false );
	}

	/**
	 * Same scheme for the bottom-left corner: the top-left pair uses angle+270 or angle+90, the
	 * bottom-right pair uses angle or angle+180, and snap re-runs moveTopRight.
	 */
	public final void moveBottomLeft(final float x, final float y, final QuadRect r, final boolean snap)
	{
		r.bottomLeft.set( x, y );
		final PointF topLeft = r.topLeft;
		final PointF topRight = r.topRight;
		final PointF bottomLeft = r.bottomLeft;
		final PointF bottomRight = r.bottomRight;
		float newAngle;
		final float ang1 = ( float ) GeometryUtil.angleBetween( topRight, topLeft, bottomLeft );
		if ( bottomLeft.y > topLeft.y )
		{
			newAngle = angle + 270;
			GeometryUtil.placeAtAngle( ang1, newAngle, bottomLeft, topLeft );
		}
		else if ( bottomLeft.x < topLeft.x )
		{
			newAngle = angle + 270;
			GeometryUtil.placeAtAngle( ang1, newAngle, bottomLeft, topLeft );
		}
		else if ( bottomLeft.y < topLeft.y || bottomLeft.x > topLeft.x )
		{
			newAngle = angle + 90;
			GeometryUtil.placeAtAngle( ang1, newAngle, bottomLeft, topLeft );
		}
		final float ang2 = ( float ) GeometryUtil.angleBetween( topRight, bottomRight, bottomLeft );
		if ( bottomLeft.x < bottomRight.x )
		{
			newAngle = angle;
			GeometryUtil.placeAtAngle( ang2, newAngle, bottomLeft, bottomRight );
		}
		else if ( bottomLeft.y < bottomRight.y )
		{
			newAngle = angle;
			GeometryUtil.placeAtAngle( ang2, newAngle, bottomLeft, bottomRight );
		}
		else if ( bottomLeft.x > bottomRight.x || bottomLeft.y > bottomRight.y )
		{
			newAngle = angle + 180;
			GeometryUtil.placeAtAngle( ang2, newAngle, bottomLeft, bottomRight );
		}
		if ( snap ) moveTopRight( topRight.x, topRight.y, r, false );
	}

	public final void fitToPath( final QuadRect r )
	{
		// Sets r's box to the exact bounds of the last built path; for a rotated outline this is
		// the axis-aligned box that encloses the four corners.
		final RectF RectF = new RectF();
		path.computeBounds( RectF, true );
		r.set( RectF );
	}

}
