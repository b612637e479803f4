package mvp;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Base of the SDK's presenters. The view is held only weakly, so a presenter never keeps a closed
 * screen alive; subclasses read it back through {@link #viewReference}.
 */
public abstract class Presenter {

    /** The view this presenter drives; its referent is null once the view is collected. */
    public Reference viewReference;

    public Presenter(Object view) {
        this.viewReference = new WeakReference<>(view);
    }
}
