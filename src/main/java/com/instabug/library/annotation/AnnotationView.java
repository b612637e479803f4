package com.instabug.library.annotation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import annotation.CircleImage;
import annotation.ScalablePath;

import featurerequest.ui.AnnotationGestureListener;

import drawing.Annotation;
import drawing.AnnotationHistory;

import model.QuadRect;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The drawing surface of the annotation screen: it draws the annotations of its history (s0) in
 * order. C0 is the annotation being edited (shared, as only one can be edited at a time), B0 how
 * many magnifiers (circle images) are on the surface. j() tells the listeners that the magnifier
 * count changed, n() that the annotations changed. It shows image (the screenshot) scaled to fit;
 * the annotations are kept in the image's coordinates. A finger stroke becomes a freehand
 * annotation (ScalablePath) and the edited one; a double tap ends its editing.
 */
public class AnnotationView extends View {
    /** Told when the annotations or the magnifier count change. */
    public interface Listener {
        void onAnnotationsChanged(AnnotationView view);

        void onMagnifierCountChanged(int count);
    }

    public static Annotation C0;

    public AnnotationHistory s0 = new AnnotationHistory();
    public int B0;
    public Bitmap image;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final GestureDetector gestures = new GestureDetector(getContext(), new AnnotationGestureListener(this));
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path stroke;
    private ArrayList<PointF> points;
    private float scale = 1f;
    private float left;
    private float top;

    public AnnotationView(Context context) {
        this(context, null);
    }

    public AnnotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(8f);
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    /** Adds a drawn annotation and redraws. */
    public void addAnnotation(Annotation annotation) {
        s0.add(annotation);
        if (annotation.shape instanceof CircleImage) {
            B0++;
            j();
        }
        n();
        invalidate();
    }

    /** The magnifier count changed. */
    public void j() {
        for (Listener listener : listeners) {
            listener.onMagnifierCountChanged(B0);
        }
    }

    /** The annotations changed. */
    public void n() {
        for (Listener listener : listeners) {
            listener.onAnnotationsChanged(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (image != null) {
            scale = Math.min(w / (float) image.getWidth(), h / (float) image.getHeight());
            left = (w - image.getWidth() * scale) / 2f;
            top = (h - image.getHeight() * scale) / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        if (image != null) {
            canvas.drawBitmap(image, 0f, 0f, null);
        }
        drawInto(canvas);
        if (stroke != null) {
            canvas.drawPath(stroke, strokePaint);
        }
        canvas.restore();
    }

    /** Draws the annotations onto canvas, in the image's coordinates. */
    public void drawInto(Canvas canvas) {
        for (Annotation annotation : s0.annotations) {
            annotation.shape.drawBetween(canvas, annotation.bounds, annotation.bounds);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        float x = (event.getX() - left) / scale;
        float y = (event.getY() - top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke = new Path();
                stroke.moveTo(x, y);
                points = new ArrayList<>();
                points.add(new PointF(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                if (stroke != null) {
                    stroke.lineTo(x, y);
                    points.add(new PointF(x, y));
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap draws nothing; a stroke becomes the edited annotation.
                if (stroke != null && points.size() > 1) {
                    ScalablePath shape = new ScalablePath(stroke, strokePaint.getStrokeWidth(), strokePaint, points);
                    QuadRect bounds = new QuadRect(shape.pathBounds);
                    bounds.selected = true;
                    C0 = new Annotation(shape, bounds);
                    addAnnotation(C0);
                }
                stroke = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                stroke = null;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
