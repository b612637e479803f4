/*
 * Dialog action whose a and b both cancel the dialog. The mode field picks between two branches
 * that do the same thing, so DialogHelper's modes 0 and 1 give identical results.
 */
package app.dialogs;

public final class DismissAction extends v2.j_2 {
    public final int mode;

    public DismissAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final void a(v2.m_2 dialog) {
        switch (this.mode) {
            case 0:
                dialog.cancel();
                return;
            default:
                dialog.cancel();
                return;
        }
    }

    @Override
    public final void b(v2.m_2 dialog) {
        switch (this.mode) {
            case 0:
                dialog.cancel();
                return;
            default:
                dialog.cancel();
                return;
        }
    }
}
