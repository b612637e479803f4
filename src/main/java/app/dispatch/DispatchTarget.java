package app.dispatch;

import android.view.View;

/**
 * What an ActionDispatcher carries for a job bound to a view (e.g. the item whose parent an
 * indicator animation redraws): that view.
 */
public final class DispatchTarget {
    public final View view;

    public DispatchTarget(View view) {
        this.view = view;
    }
}
