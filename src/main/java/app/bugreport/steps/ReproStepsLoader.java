package app.bugreport.steps;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import mvp.Presenter;

/**
 * Holds the loaded steps and the running load subscription for the steps list fragment.
 */
public final class ReproStepsLoader extends Presenter {

    // The list of cached objects to be returned to the view.
    public ArrayList<Object> items = new ArrayList<>();

    // Subscription of the running steps load.
    public Disposable disposable;

    public ReproStepsLoader(ReproStepsListener listener) {
        super(listener);
    }
}
