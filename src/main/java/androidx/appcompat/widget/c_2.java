package androidx.appcompat.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.ActionButton;

import timber.log.Timber;

/**
 * Click on a view that carries a value. Kind 3: an action button under a chat message; it opens
 * the button's url.
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object value;

    public c_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        if (kind != 3) {
            return;
        }
        ActionButton actionButton = (ActionButton) value;
        // A button without a url has nothing to open.
        if (actionButton.url == null || actionButton.url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionButton.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No app can open %s", actionButton.url);
        }
    }
}
