package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.torlarel.app.login.v3.RecoveryEmailFragment;

/**
 * Text watcher shared by the form inputs of a screen; {@code kind} names the screen. Kind 5: the
 * recovery e-mail form, whose continue button is rechecked after every change.
 */
public final class y2_2 implements TextWatcher {
    public final Object owner;
    public final int kind;

    public y2_2(Object owner, int kind) {
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown watcher kind " + kind);
        }
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ((RecoveryEmailFragment) owner).updateSubmitState();
    }
}
