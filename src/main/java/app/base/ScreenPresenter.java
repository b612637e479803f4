package app.base;

import mvp.Presenter;

/**
 * Presenter bound to a {@link BaseScreen}.
 */
public final class ScreenPresenter extends Presenter {

    /**
     * The screen is handed unchanged to the base Presenter constructor.
     */
    public ScreenPresenter(BaseScreen screen) {
        super(screen);
    }

}
