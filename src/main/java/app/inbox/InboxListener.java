/*
 * Carries the inbox fragment to row holders and click handlers.
 */
package app.inbox;

public final class InboxListener {

    public final InboxFragment fragment;

    public InboxListener(InboxFragment fragment) {
        super();

        this.fragment = fragment;
    }
}
