/*
 * An accessibility delegate for one MCQ answer row. When a screen reader builds the row's node, it
 * fills a spoken description from the answer's number, the answer count, the answer text and its
 * selection state, and adds a select action. The adapter creates one per bind, fixing the
 * selection state at that moment.
 */
package survey.mcq;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import app.core.SelectionStateText;
import compat.AccessibilityCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.survey.R;

public final class McqAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final McqAdapter adapter;
    public final int position;
    public final boolean selected;

    public McqAccessibilityDelegate(McqAdapter adapter, int position, boolean selected) {
        super();

        this.adapter = adapter;
        this.position = position;
        this.selected = selected;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Default platform initialisation runs first on the wrapped framework node, so the custom
        // description and action below are added on top of the host's standard fields.
        new View.AccessibilityDelegate().onInitializeAccessibilityNodeInfo(host, info.unwrap());

        Resources resources = host.getResources();
        int position = this.position;
        boolean selected = this.selected;

        // node's localized contentDescription.
        //
        String selectionState = SelectionStateText.getSelectionStateText(resources, selected);
        int at = McqAdapter.DEFAULT_POSITION;
        McqAdapter adapter = this.adapter;
        // Position is 0-based, so it is shifted by one: the second of four answers reads as item 2
        // of 4, followed by its text and the selection state string.
        String text = resources.getString(R.string.ib_msq_item_description,
                position + 1, adapter.getAnswerCount(), adapter.getItem(position), selectionState);

        // This extra node setup only runs on API 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            AccessibilityCompat.configure(info.unwrap());
        }

        info.setContentDescription(text);

        // add an accessibility action for selecting the item.
        //
        text = resources.getString(R.string.ib_action_select);
        AccessibilityActionCompat action = new AccessibilityActionCompat(16, text);
        info.addAction(action);
    }
}
