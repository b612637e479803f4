package textspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.core.AppUtils;

/**
 * The clickable label of an expandable text: kind 0 sits on the collapsed text and expands it,
 * kind 1 sits on the expanded text and collapses it. delayedTask runs after each toggle.
 */
public final class ExpandToggleSpan extends ClickableSpan {
    public final TextView textView;
    public final String text;
    public final String expandLabel;
    public final String collapseLabel;
    public final boolean collapsed;
    public final Runnable delayedTask;
    public final int kind;

    public ExpandToggleSpan(TextView textView, String text, String expandLabel, String collapseLabel, boolean collapsed,
            Runnable delayedTask, int kind) {
        this.textView = textView;
        this.text = text;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.collapsed = collapsed;
        this.delayedTask = delayedTask;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        // Kind 0 shows the whole text; kind 1 shows the collapsed form again.
        AppUtils.setExpandableText(textView, text, expandLabel, collapseLabel, kind != 0, delayedTask);
        if (delayedTask != null) {
            delayedTask.run();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }
}
