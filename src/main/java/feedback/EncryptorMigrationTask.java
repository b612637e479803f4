/*
 * Removes all stored bug reports through both the bug store and the report store. It then sets the
 * ib_first_run_after_updating_encryptor preference to false.
 */
package feedback;

import android.content.SharedPreferences;

import app.bugreport.BugReportStore;
import core.ReportStore;
import app.session.CoreHelper;
import identity.UserIdentity;
import settings.SharedPrefsStore;
import app.exceptions.VoidTask;

public final class EncryptorMigrationTask implements VoidTask {
    @Override
    public final void run() {
        ((BugReportStore) UserIdentity.getBugStore()).deleteAllBugs();
        ((ReportStore) UserIdentity.getReportStore()).clearBugs();
        // The return value is not used.
        CoreHelper.getSharedInstance();
        if (SharedPrefsStore.getBugInstance() != null) {
            // The flag is not written when either the bug instance or its editor is null; apply()
            // persists the change asynchronously.
            SharedPreferences.Editor editor = SharedPrefsStore.getBugInstance().editor;
            if (editor != null) {
                editor.putBoolean("ib_first_run_after_updating_encryptor", false);
                editor.apply();
            }
        }
    }
}
