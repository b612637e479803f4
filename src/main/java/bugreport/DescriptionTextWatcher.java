/*
 * Text watcher that copies the whole description field into SDKCore's session data after each
 * edit. It reads from fragment.descriptionInput rather than the Editable passed in, and does
 * nothing without a host activity, a report, the input view or session data.
 */
package bugreport;

import android.text.Editable;

import feedback.SDKCore;

import app.text.SimpleTextWatcher;

public final class DescriptionTextWatcher extends SimpleTextWatcher {
    public final AttachmentsFragment fragment;
    public final ReportPresenter report;

    public DescriptionTextWatcher(AttachmentsFragment fragment, ReportPresenter report) {
        super();
        this.fragment = fragment;
        this.report = report;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.getHostActivity() != null && report != null && fragment.descriptionInput != null) {
            String description = fragment.descriptionInput.getText().toString();
            if (SDKCore.getInstance().sessionData != null) {
                SDKCore.getInstance().sessionData.description = description;
            }
        }
    }
}
