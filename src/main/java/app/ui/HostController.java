/*
 * Presenter bound to a Host, adding nothing beyond the base Presenter.
 */
package app.ui;

import app.base.Presenter;

public final class HostController extends Presenter {
    public HostController(final Host host) {
        super(host);
    }
}
