/*
 * Forwards every click to HandlerHolder.handleClick with the owner given at construction. Both
 * switch branches make that same call, so the kind value does not change behaviour.
 */
package app.ui3;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final HandlerHolder owner;

    public /* synthetic */ FragmentClickListener(HandlerHolder handlerHolder, int i) {
        this.kind = i;
        this.owner = handlerHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        HandlerHolder handlerHolder = this.owner;
        switch (i) {
            case 0:
                HandlerHolder.handleClick(handlerHolder);
                return;
            default:
                HandlerHolder.handleClick(handlerHolder);
                return;
        }
    }
}
