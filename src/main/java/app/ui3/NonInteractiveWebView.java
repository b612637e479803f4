/*
 * A WebView built from a context alone that still lets the base class process touches and clicks,
 * but always reports both as unhandled by returning false.
 */
package app.ui3;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NonInteractiveWebView extends WebView {
    public NonInteractiveWebView(Context context) {
        super(context, null);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }
    @Override
    public boolean performClick() {
        super.performClick();
        return false;
    }
}
