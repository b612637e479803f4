/*
 * Text watcher that sends the full text of fragment.titleInput to the presenter's setMessage after
 * each edit, skipping the update when the input view or the presenter is missing.
 */
package bugreport;

import android.text.Editable;

import app.text.SimpleTextWatcher;

public final class MessageTextWatcher extends SimpleTextWatcher {
    public final AttachmentsFragment fragment;

    public MessageTextWatcher(AttachmentsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.titleInput != null) {
            String message = fragment.titleInput.getText().toString();
            if (fragment.presenter != null) {
                ((ReportPresenter) fragment.presenter).setMessage(message);
            }
        }
    }
}
