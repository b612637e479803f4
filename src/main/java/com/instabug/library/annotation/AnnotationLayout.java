package com.instabug.library.annotation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The annotation screen's layout around its drawing surface ({@link AnnotationView}). When an
 * annotation step completes, a() redraws the surface and tells its listeners that the
 * annotations changed, and d() tells them the magnifier count, so the controls (at most
 * {@link #M} magnifiers) follow.
 */
public class AnnotationLayout extends FrameLayout {
    /** The most magnifiers (circle images) a screenshot may carry. */
    public static int M = 3;

    public final AnnotationView annotationView;

    public AnnotationLayout(Context context) {
        this(context, null);
    }

    public AnnotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.annotationView = new AnnotationView(context, attrs);
        addView(this.annotationView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Redraws the surface and reports its annotations. */
    public void a() {
        annotationView.invalidate();
        annotationView.n();
    }

    /** Reports the magnifier count; adding magnifiers stays possible below {@link #M}. */
    public void d() {
        annotationView.j();
    }

    /** True while another magnifier may be added. */
    public boolean canAddMagnifier() {
        return annotationView.B0 < M;
    }
}
