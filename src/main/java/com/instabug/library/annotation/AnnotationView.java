package com.instabug.library.annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import annotation.CircleImage;

import drawing.Annotation;
import drawing.AnnotationHistory;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The drawing surface of the annotation screen: it draws the annotations of its history (s0) in
 * order. C0 is the annotation being edited (shared, as only one can be edited at a time), B0 how
 * many magnifiers (circle images) are on the surface. j() tells the listeners that the magnifier
 * count changed, n() that the annotations changed.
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
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public AnnotationView(Context context) {
        super(context);
    }

    public AnnotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Annotation annotation : s0.annotations) {
            canvas.drawPath(annotation.shape.buildPath(annotation.bounds), annotation.shape.strokePaint);
        }
    }
}
