/*
 * Identifies the current user by email and username on the SDK's application context. run checks
 * for a context, passes the stored fields to identifyUser, then reports only whether each field is
 * empty, never its value. identifyUser validates and trims the email, and returns early when that
 * email is already identified. Otherwise it logs out the previous user, stores the new identity
 * and starts a batch of session tasks keyed by a salted hash.
 */
package core;

import android.content.Context;

import app.core.AppUtils;
import app.core7.AppSession;
import app.exceptions.VoidTask;
import app.tasks.LoggedInEventTask;
import app.tasks.UserSessionTask;
import batch.TaskBatch;
import com.bumptech.glide.f_2;
import executor.ExecutorProvider;
import identity.UserIdentity;

public final class IdentifyUserTask implements VoidTask {

    /**
     * 0 when built with username and email, 1 from the no-argument constructor; only toString
     * reads it.
     */
    public final int kind;
    public String username;
    public String email;

    public IdentifyUserTask(String username, String email) {
        this.kind = 0;
        this.username = username;
        this.email = email;
    }

    public IdentifyUserTask() {
        this.kind = 1;
    }

    @Override public final void run() {
        if (Instabug.getContext() == null) {
            f_2.m("IBG-Core", "identifyUser failed to execute due to null app context");
            return;
        }
        // The result is not checked, so the empty/non-empty summary below is produced whenever a
        // context exists, even if identification failed.
        this.identifyUser(Instabug.getContext(), this.username, this.email);
        String name = this.username;
        String usernameState = "empty_username";
        if (name != null && !name.isEmpty()) {
            usernameState = "non-empty-username";
        }
        f_2.B("IBG-Core", "identifyUser username: " + usernameState + " email: " + ((this.email == null || this.email.isEmpty()) ? "empty-email" : "non-empty-email"));
    }

    private String identifyUser(Context context, String username, String email) {
        String message;
        // Both failure cases leave this block with a message and reach the shared failure path
        // after it, which returns null.
        block7: {
            if (context == null) {
                message = "Context passed to identify is null";
            } else {
                if (email == null || email.trim().isEmpty()) {
                    message = "Empty email, Can't identify user";
                    break block7;
                }
                email = email.trim();
                // The same user is already identified.
                if (UserIdentity.isIdentified()) {
                    AppSession.getInstance();
                    if (AppSession.getUserEmail().equalsIgnoreCase(email)) {
                        return email;
                    }
                }
                // A different user was identified, so that user is logged out before the new email
                // and username replace it.
                if (UserIdentity.isIdentified()) {
                    UserIdentity.logout();
                }
                UserIdentity.setEmail(email);
                UserIdentity.setUsername(username);
                // The hash of the email plus the session's salt becomes the user id; if it is
                // null, no session tasks run and userId is not assigned.
                String hash = AppUtils.md5Hex(email + AppSession.getInstance().getHashSalt());
                if (hash != null) {
                    TaskBatch batch = TaskBatch.create(ExecutorProvider.getBackgroundExecutor());
                    // The session tasks are added in this fixed order, followed by the logged-in
                    // event, before the batch is started.
                    batch.tasks.add(new UserSessionTask(hash, 5));
                    batch.tasks.add(new UserSessionTask(hash, 0));
                    batch.tasks.add(new UserSessionTask(hash, 4));
                    batch.tasks.add(new UserSessionTask(hash, 3));
                    batch.tasks.add(new UserSessionTask(hash, 1));
                    batch.tasks.add(new LoggedInEventTask());
                    batch.start();
                    UserIdentity.userId = hash;
                }
                // The reporting email follows the identified email only while the custom
                // identified email feature is disabled.
                if (core.FeatureAvailability.getInstance().getFeatureState(Feature2.CRASHES_CUSTOM_IDENTIFIED_EMAIL) == FeatureStatus.DISABLED) {
                    UserIdentity.setReportingEmail(email);
                }
                ExecutorProvider.getBackgroundExecutor().execute(new androidx.emoji2.text.p_2(20));
                return email;
            }
        }
        f_2.m("IBG-Core", message);
        return null;
    }

    @Override
    public final String toString() {
        int n = this.kind;
        // Any kind other than 1 falls back to Object's default string.
        if (n != 1) {
            return super.toString();
        }
        return this.username + " - " + this.email;
    }
}
