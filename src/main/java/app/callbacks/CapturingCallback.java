package app.callbacks;

import app.discount.ui.DiscountListFragment;
import app.progress.ProgressIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Feed-screen observer that works on values captured when it was made. kind 5 shows the progress
 * indicator while the observed flag is TRUE and hides it otherwise; kind 6 keeps the latest
 * preview in the ref it shares with the feed-loaded handler.
 */
public final class CapturingCallback implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public CapturingCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 5: {
                ProgressIndicator indicator = (ProgressIndicator) this.first;
                DiscountListFragment fragment = (DiscountListFragment) this.second;
                // Nothing is shown for a screen that has already left its activity.
                if (Boolean.TRUE.equals(value)) {
                    if (fragment.isAdded()) {
                        indicator.show();
                    }
                } else {
                    indicator.dismiss();
                }
                break;
            }
            default: {
                // The feed-loaded handler reads the same ref, so it sees this preview.
                Ref.ObjectRef previewState = (Ref.ObjectRef) this.second;
                previewState.element = value;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
