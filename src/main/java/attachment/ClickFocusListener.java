/*
 * Handles a tap on an attachment thumbnail by dropping focus and any error from the fragment's
 * title and description inputs and hiding the keyboard. It then posts the fragment's pending click
 * runnable to run 200 ms later.
 */
package attachment;

import android.view.View;

import bugreport.AttachmentClickRunnable;
import bugreport.AttachmentsFragment;
import app.session2.ThreadScheduler;
import model.Attachment;

// listener to clear focus from input fields and perform click of the attachment thumbnail
public final class ClickFocusListener implements View.OnClickListener {

    public final AttachmentsAdapter adapter;
    public final Attachment attachment;
    public final View view;

    public ClickFocusListener(AttachmentsAdapter adapter, View view, Attachment attachment) {
        this.adapter = adapter;
        this.view = view;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        // adapter.listener must be an AttachmentsFragment, or this cast throws.
        AttachmentsFragment attachmentsFragment = (AttachmentsFragment) adapter.listener;

        if (attachmentsFragment.titleInput != null) {
            attachmentsFragment.titleInput.clearFocus();
            attachmentsFragment.titleInput.setError(null);
        }

        if (attachmentsFragment.descriptionInput != null) {
            attachmentsFragment.descriptionInput.clearFocus();
            attachmentsFragment.descriptionInput.setError(null);
        }

        // The keyboard is not hidden when the fragment has no activity.
        if (attachmentsFragment.getActivity() != null)
            ThreadScheduler.hideKeyboard(attachmentsFragment.getActivity());

        // A runnable is built only while the field is empty. Otherwise the existing one, holding
        // the view and attachment it was built with, is posted again.
        if (attachmentsFragment.pendingClickRunnable == null) {
            attachmentsFragment.pendingClickRunnable = new AttachmentClickRunnable(attachmentsFragment,
                    view.getId(), view, attachment);
        }
        attachmentsFragment.clickHandler.postDelayed(attachmentsFragment.pendingClickRunnable, 200);
    }
}
