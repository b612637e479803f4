package app.dispatch4;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

/**
 * A small value with several uses, told apart by kind:
 * kind 7 is a parsed PSSH box (first the system id, version, second the payload),
 * kind 1 is a colour read from a theme attribute (a gradient shader, a colour state list or a
 * plain colour), and the no-argument form is both a selection handle drawn on an annotation at
 * point and a counter of active components (activeCount).
 */
public final class Handle {

    /** Radius of a drawn selection handle, in pixels. */
    private static final float HANDLE_RADIUS = 24f;

    public final int kind;
    public final Object first;
    public final Object second;
    public final int version;

    /** Kind 1: the gradient, the state list and the current colour. */
    public final Shader shader;
    public final ColorStateList colors;
    public int color;

    /** Selection handle: its centre. Null until placed. */
    public PointF point;
    /** The same centre, as some shapes set it; used when point is not set. */
    public PointF position;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** How many components are active; 0 means idle. */
    public volatile int activeCount;

    public Handle() {
        this.kind = 0;
        this.first = null;
        this.second = null;
        this.version = 0;
        this.shader = null;
        this.colors = null;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4f);
        strokePaint.setColor(0xFFFFFFFF);
    }

    /**
     * Kind 7 takes (system id, version, payload); kind 1 takes (shader, colour state list, colour).
     */
    public Handle(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        if (kind == 7) {
            this.first = a;
            this.version = b instanceof Integer ? (Integer) b : 0;
            this.second = c;
            this.shader = null;
            this.colors = null;
        } else {
            this.first = null;
            this.second = null;
            this.version = 0;
            this.shader = (Shader) a;
            this.colors = (ColorStateList) b;
            this.color = c instanceof Integer ? (Integer) c : 0;
        }
    }

    /**
     * Reads a colour resource that may be a gradient, a selector or a plain colour; null when the
     * resource cannot be read as one.
     */
    public static Handle inflate(Resources resources, int id, Resources.Theme theme) {
        ComplexColorCompat complex = ComplexColorCompat.inflate(resources, id, theme);
        if (complex == null) {
            return null;
        }
        if (complex.isGradient()) {
            return new Handle(complex.getShader(), null, 0, 1);
        }
        ColorStateList stateList = null;
        if (complex.isStateful()) {
            stateList = androidx.core.content.res.ResourcesCompat.getColorStateList(resources, id, theme);
        }
        return new Handle(null, stateList, complex.getColor(), 1);
    }

    public boolean isGradient() {
        return shader != null;
    }

    public boolean isStateful() {
        return shader == null && colors != null && colors.isStateful();
    }

    /**
     * Picks the colour for the drawable state; true when it changed.
     */
    public boolean onStateChanged(int[] state) {
        if (isStateful()) {
            int next = colors.getColorForState(state, colors.getDefaultColor());
            if (next != color) {
                color = next;
                return true;
            }
        }
        return false;
    }

    public boolean willDraw() {
        return isGradient() || color != 0;
    }

    public void setPosition(float x, float y) {
        if (point == null) {
            point = new PointF(x, y);
        } else {
            point.set(x, y);
        }
    }

    public void setColor(int color) {
        this.color = color;
        fillPaint.setColor(color);
    }

    /**
     * Draws the handle as a filled dot with a white ring at point; nothing before it is placed.
     */
    public void draw(Canvas canvas) {
        PointF at = point != null ? point : position;
        if (at == null) {
            return;
        }
        canvas.drawCircle(at.x, at.y, HANDLE_RADIUS, fillPaint);
        canvas.drawCircle(at.x, at.y, HANDLE_RADIUS, strokePaint);
    }
}
