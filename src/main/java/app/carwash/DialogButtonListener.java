/*
 * Click listener that closes the dialog it was built with. The action code chosen at construction
 * only decides whether a null check runs first, since every branch ends in dismiss.
 */
package app.carwash;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public DialogButtonListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 2 and 3 first check the dialog with Kotlin's Intrinsics, which throws a
        // NullPointerException on null. All other codes, unknown ones included, go straight to
        // dismiss.
        int i = this.action;
        Dialog dialog = this.dialog;
        switch(i) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dlg");
                dialog.dismiss();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$dlg");
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
