package handlers;

import java.util.ArrayList;

import app.bugreport.steps.ReproStepsListFragment;
import app.bugreport.steps.ReproStepsLoader;
import io.reactivex.functions.Consumer;

/**
 * Takes the result of a background load; the kind names what is done with it. Kind 17 gets the
 * loaded repro steps (owner the ReproStepsLoader, arg the steps list fragment): they are cached
 * on the loader, the progress dialog is closed and the list shows them.
 */
public final class IndexedConsumer implements Consumer {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public IndexedConsumer(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 17:
            default: {
                ReproStepsLoader loader = (ReproStepsLoader) owner;
                ReproStepsListFragment fragment = (ReproStepsListFragment) arg;
                ArrayList<Object> steps = (ArrayList<Object>) result;
                loader.items = steps;
                if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                fragment.updateList(steps);
            }
        }
    }
}
