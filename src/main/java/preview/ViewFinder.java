package preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The frame over the camera preview that a code must be held in: a centered square of 60% of the
 * smaller side, with the area around it dimmed. Only the part inside the frame is decoded.
 */
public class ViewFinder extends View {
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private Rect framingRect;

    public ViewFinder(Context context) {
        super(context);
        maskPaint.setColor(Color.argb(96, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        int side = (int) (Math.min(width, height) * 0.6f);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        framingRect = new Rect(left, top, left + side, top + side);
    }

    /** The frame in view coordinates, or null before the view has a size. */
    public synchronized Rect getFramingRect() {
        return framingRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = framingRect;
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }
}
