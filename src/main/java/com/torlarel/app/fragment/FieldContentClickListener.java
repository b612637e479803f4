/*
 * Handles a click on a field inside ModalFragment. Each action value, 0, 1, 2 or any other, runs
 * the same steps. It first triggers the activity's back press, then passes the field's Content to
 * the fragment's requestManager Transformer. The transform is skipped when the content or
 * requestManager is null.
 */
package com.torlarel.app.fragment;

import android.view.View;

import app.callbacks.Transformer;

import com.torlarel.app.dialog.Content;
import com.torlarel.app.dialog.Field;

public final class FieldContentClickListener implements View.OnClickListener {
    /**
     * Selects a switch branch, but all four branches are identical, so the value does not change
     * what a click does.
     */
    public final int action;
    public final ModalFragment fragment;
    public final Field field;

    public FieldContentClickListener(ModalFragment fragment, Field field, int action) {
        this.action = action;
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is detached, and
                // then nothing is transformed. The back press always comes before the transform.
                this.fragment.requireActivity().onBackPressed();
                Content it2 = this.field.getContent();
                if (it2 != null) {
                    // Read at click time, so a requestManager assigned after the listener was
                    // created is still used.
                    Transformer requestManager = this.fragment.requestManager;
                    if (requestManager != null) {
                        requestManager.transform(it2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                this.fragment.requireActivity().onBackPressed();
                Content it3 = this.field.getContent();
                if (it3 != null) {
                    Transformer requestManager2 = this.fragment.requestManager;
                    if (requestManager2 != null) {
                        requestManager2.transform(it3);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                this.fragment.requireActivity().onBackPressed();
                Content it4 = this.field.getContent();
                if (it4 != null) {
                    Transformer requestManager3 = this.fragment.requestManager;
                    if (requestManager3 != null) {
                        requestManager3.transform(it4);
                        return;
                    }
                    return;
                }
                return;
            default:
                this.fragment.requireActivity().onBackPressed();
                Content it5 = this.field.getContent();
                if (it5 != null) {
                    Transformer requestManager4 = this.fragment.requestManager;
                    if (requestManager4 != null) {
                        requestManager4.transform(it5);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
