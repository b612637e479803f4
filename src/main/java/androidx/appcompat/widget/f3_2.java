package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import disclaimer.DisclaimerEntry;
import disclaimer.DisclaimerFragment;

/**
 * Row clicks of a list screen. Kind 2: a row of the disclaimer list whose value is sensitive (a
 * log, steps or user data, too long for the row) opens its details through the host.
 */
public final class f3_2 implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public f3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 2) {
            DisclaimerFragment fragment = (DisclaimerFragment) target;
            Object item = parent.getItemAtPosition(position);
            if (item instanceof DisclaimerEntry && ((DisclaimerEntry) item).sensitive && fragment.hostCallbacks != null) {
                fragment.hostCallbacks.openDisclaimerDetails((DisclaimerEntry) item);
            }
        }
    }
}
