/*
 * Runs one of two fragment actions chosen by the action code. Code 0 refreshes an AttachmentView's
 * presenter when one is set; any other value loads the image at an ImageAttachmentFragment's
 * imageUrl as a bitmap through MediaUtils.
 */
package app.chat2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import app.attachment.AttachmentKind;
import app.camera.MediaUtils;

public final class TaskRunnable implements Runnable {
    public final int action;
    /**
     * run casts this without checking, so its class must match the action code.
     */
    public final Fragment target;

    public TaskRunnable(int action, Fragment target) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void run() {

        switch (action) {
            case 0:
                AttachmentView attachmentView = (AttachmentView) target;

                final int attachmentType = AttachmentView.ATTACHMENT_TYPE;


                final AttachmentPresenter presenter = (AttachmentPresenter) attachmentView.presenter;
                if (presenter != null) {
                    presenter.refresh();
                }
                break;
            default:
                ImageAttachmentFragment instabugAttachmentFragment = (ImageAttachmentFragment) target;
                FragmentActivity activity = instabugAttachmentFragment.getActivity();
                String imagePath = instabugAttachmentFragment.imageUrl;
                final AttachmentKind kind = AttachmentKind.IMAGE;

                // The result comes back through a BitmapCallback built with this runnable and the
                // code 1.
                MediaUtils.loadBitmap(activity, imagePath, new BitmapCallback(this, 1));
                break;
        }
    }

}
