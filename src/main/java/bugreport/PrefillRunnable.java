/*
 * Two-step task chosen by mode. Mode 0 resolves an email to prefill, queues it for the fragment on
 * the main executor, and then queues mode 1. Mode 1 attaches a MessageTextWatcher to the
 * fragment's titleInput, if that view exists.
 */
package bugreport;

import feedback.SDKCore;
import identity.UserIdentity;
import app.task.dispatch.TaskRunnable;


import core.Feature2;
import core.FeatureStatus;

import executor.ExecutorProvider;

import model.ReportAttachment;

public final class PrefillRunnable implements Runnable {

    public final AttachmentsFragment fragment;
    public final int mode;

    public PrefillRunnable(AttachmentsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                AttachmentsFragment fragment = this.fragment;

                // The identity email comes first. A blank or whitespace-only value falls back to
                // the user name only when CRASHES_CUSTOM_IDENTIFIED_EMAIL is DISABLED; otherwise
                // there is no fallback.
                String email = UserIdentity.getUserEmail();
                if (email == null || email.trim().equals("")) {
                    FeatureStatus crashIdentifiedEmailStatus = core.FeatureAvailability.getInstance().getFeatureState(Feature2.CRASHES_CUSTOM_IDENTIFIED_EMAIL);
                    if (crashIdentifiedEmailStatus == FeatureStatus.DISABLED) {
                        email = UserIdentity.getUserName();
                    } else {
                        email = null;
                    }
                }

                String prefill = null;
                if (SDKCore.getInstance().sessionData != null) {
                    ReportAttachment report = SDKCore.getInstance().sessionData.reportData;
                    String userEmail = report != null ? report.email : null;

                    // An email already in the session's report data wins over the identity email
                    // when both are set. Nothing is queued when neither exists or when there is no
                    // session data.
                    if (userEmail != null && !userEmail.isEmpty()) {
                        prefill = userEmail;
                    } else {
                        if (email != null && !email.isEmpty()) {
                            prefill = email;
                        } else {
                            prefill = null;
                        }
                    }

                    if (prefill != null) {
                        ExecutorProvider.submitOnMain(
                                new TaskRunnable(
                                                fragment,
                                                19,
                                                prefill)
                        );
                    }
                }

                // Queued whether or not a prefill was found, so the watcher step always follows
                // mode 0.
                ExecutorProvider.submitOnMain(
                        new PrefillRunnable(
                                        fragment,
                                        1)
                );
                break;
            default:
                fragment = this.fragment;
                if (fragment.titleInput != null) {
                    fragment.titleInput.addTextChangedListener(
                            new MessageTextWatcher(fragment)
                    );
                }
                break;
        }
    }
}
