package com.torlarel.app.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialogs.AppConfig;
import app.ui3.DispatchClickListener;

/**
 * Entry field for a one-time code: maxLength digits (MAX_LENGTH unless the layout sets
 * android:maxLength), each drawn centred over its own underline.
 * Text selection is off and a tap always puts the cursor at the end; a listener set with
 * setOnClickListener still gets the tap.
 */
public class PinEntryEditText extends AppCompatEditText {
    public static final int MAX_LENGTH = 4;
    /**
     * DispatchClickListener type that moves the cursor to the end and passes the tap on.
     */
    private static final int CLICK_CURSOR_TO_END = 15;

    public View.OnClickListener clickListener;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint activeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float lineStroke;
    public float charSpacing;
    /** Digits of the code: the layout's android:maxLength, else MAX_LENGTH. */
    public final int maxLength;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLength = attrs == null ? MAX_LENGTH
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", MAX_LENGTH);
        float density = getResources().getDisplayMetrics().density;
        lineStroke = 2 * density;
        charSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(lineStroke);
        activeLinePaint.setColor(Color.parseColor(AppConfig.primaryColor));
        activeLinePaint.setStrokeWidth(lineStroke);
        setBackgroundResource(0);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setTextIsSelectable(false);
        setLongClickable(false);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        super.setOnClickListener(new DispatchClickListener(this, CLICK_CURSOR_TO_END));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float charWidth = (available - charSpacing * (maxLength - 1)) / maxLength;
        float bottom = getHeight() - getPaddingBottom();
        Editable text = getText();
        int length = text != null ? text.length() : 0;
        float[] widths = new float[Math.max(length, 1)];
        getPaint().getTextWidths(text != null ? text.toString() : "", 0, length, widths);
        getPaint().setColor(getCurrentTextColor());
        float start = getPaddingLeft();
        for (int i = 0; i < maxLength; i++) {
            // The line under the next digit to enter is drawn in the accent colour.
            canvas.drawLine(start, bottom, start + charWidth, bottom, i == length ? activeLinePaint : linePaint);
            if (i < length) {
                float middle = start + charWidth / 2f;
                canvas.drawText(text, i, i + 1, middle - widths[i] / 2f, bottom - lineStroke * 4, getPaint());
            }
            start += charWidth + charSpacing;
        }
    }
}
