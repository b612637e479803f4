/*
 * Text watcher that writes the whole edited text into SDKCore's session reportData.title after
 * each change, but only while the fragment has a presenter. The value goes straight to session
 * data rather than through the presenter, and is dropped when the session data or its report data
 * is null.
 */
package bugreport;

import android.text.Editable;
import android.text.TextWatcher;

import feedback.SDKCore;

public final class TitleTextWatcher implements TextWatcher {
    public final AttachmentsFragment fragment;

    public TitleTextWatcher(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no impl
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no impl
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (fragment.presenter != null && text != null) {
            String title = text.toString();
            if (SDKCore.getInstance().sessionData != null
                    && SDKCore.getInstance().sessionData.reportData != null) {
                SDKCore.getInstance().sessionData.reportData.title = title;
            }
        }
    }
}
