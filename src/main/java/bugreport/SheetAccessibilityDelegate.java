/*
 * Accessibility delegate for the attachment sheet's controls. After the platform fills in default
 * info, mode 0 sets the collapse text, mode 1 the expand text, and any other mode a content
 * description for adding an attachment. All three strings come from the fragment's localized
 * strings.
 */
package bugreport;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.core.view.AccessibilityDelegateCompat;

import com.instabug.bug.R;

public final class SheetAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final AttachmentsFragment fragment;
    public final int mode;

    public SheetAccessibilityDelegate(AttachmentsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat n) {

        View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();
        AccessibilityNodeInfo info = n.unwrap();
        AttachmentsFragment fragment = this.fragment;
        int mode = this.mode;

        delegate.onInitializeAccessibilityNodeInfo(host, info);

        // Modes 0 and 1 write the node's text, while the default mode writes its content
        // description, so the strings are exposed through different node properties.
        switch (mode) {
            case 0:
                n.setText(
                        fragment.getLocalizedString(
                                R.string.ibg_bug_report_arrow_handler_collapse_description));
                break;
            case 1:
                n.setText(
                        fragment.getLocalizedString(
                                R.string.ibg_bug_report_arrow_handler_expand_description));
                break;
            default:
                n.setContentDescription(
                        fragment.getLocalizedString(
                                R.string.ibg_bug_report_add_attachment_content_description));
                break;
        }
    }
}
