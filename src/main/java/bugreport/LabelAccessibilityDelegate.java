/*
 * Accessibility delegate that marks its host as a heading and gives it spoken text: in mode 0 the
 * label from a ReportPresenter, and in other modes a String passed in. Default platform info is
 * filled in first.
 */
package bugreport;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.core.view.AccessibilityDelegateCompat;

public final class LabelAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final Object data;
    public final int mode;

    public LabelAccessibilityDelegate(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat n) {

        View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

        int mode = this.mode;
        Object data = this.data;

        AccessibilityNodeInfo info = n.unwrap();
        switch (mode) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                // A null presenter leaves the text unset, but the node is still marked as a
                // heading.
                if (((ReportPresenter) data) != null)
                    n.setText(((ReportPresenter) data).getLabel());
                n.setHeading(true);
                break;
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                n.setText((String) data);
                n.setHeading(true);
                break;
        }
    }
}
