/*
 * Supplies custom accessibility info for two kinds of views, chosen by mode. Mode 0 is a view
 * whose spoken description comes from the caller and whose click-action label comes from the
 * owning AttachmentsFragment. Any other mode is a feedback option item, described according to its
 * option type. Both paths first let a platform View.AccessibilityDelegate fill in the host's
 * default node info and then override the description.
 */
package bugreport;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.core.view.AccessibilityDelegateCompat;

import com.instabug.bug.R;

import chat.ui.ChatsAdapter;

import options.FeedbackOption;

import java.io.Serializable;

public final class AccessibilityInfoDelegate extends AccessibilityDelegateCompat {

    /**
     * Read as an AttachmentsFragment in mode 0 and not read in any other mode.
     */
    public final Object owner;
    /**
     * In mode 0 this is a String content description; in every other mode it is a FeedbackOption.
     * The casts below fail if the wrong kind is passed.
     */
    public final Serializable extra;
    public final int mode;

    public AccessibilityInfoDelegate(Object owner, Serializable extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat n) {
        Object object = owner;
        Object obj2 = extra;

        // A new platform delegate fills the unwrapped node with the host's default state, and the
        // values set afterwards override only the description and the added action.
        View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();
        AccessibilityNodeInfo info = n.unwrap();

        switch (mode) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                n.setContentDescription((String) obj2);
                // Relabels the standard click action so a screen reader announces what activating
                // the view does, using the fragment's localized text.
                AccessibilityActionCompat click =
                        new AccessibilityActionCompat(
                                AccessibilityNodeInfo.ACTION_CLICK,
                                ((AttachmentsFragment) object)
                                        .getLocalizedString(R.string.ibg_bug_report_visual_steps_disclaimer_action_description));
                n.addAction(click);
                break;
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                FeedbackOption item = (FeedbackOption) obj2;
                // Types 0, 1 and 5 get a description built from ChatsAdapter.getAppName(); for
                // example, type 1 with app name Notes gives "New ideas or enhancements for Notes".
                // Type 3 gets fixed text, and any other type gets an empty description.
                switch (item.type) {
                    case 0:
                        String description =
                                String.format(
                                        "Something in %s is broken or doesn't work as expected",
                                        ChatsAdapter.getAppName());
                        n.setContentDescription(description);
                        break;
                    case 1:
                        String descriptionFeat =
                                String.format(
                                        "New ideas or enhancements for %s", ChatsAdapter.getAppName());
                        n.setContentDescription(descriptionFeat);
                        break;
                    case 3:
                        n.setContentDescription("Help, support and other inquiries");
                        break;
                    case 5:
                        String descriptionAnn =
                                String.format("Request a new feature for %s", ChatsAdapter.getAppName());
                        n.setContentDescription(descriptionAnn);
                        break;
                    default:
                        n.setContentDescription("");
                        break;
                }
                break;
        }
    }
}
