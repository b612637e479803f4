package terminations;

import app.crashcache.TerminationStore;

import locator.SingletonHolder;

import tq.l_2;

/**
 * Terminations upkeep on the terminations executor: kind 1 (feature turned off) forgets all
 * terminations and their kept state; any other kind trims the stored ones to the newest 100.
 */
public final class TerminationRunnable implements Runnable {
    public final int kind;

    public TerminationRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        TerminationsHelper helper = (TerminationsHelper) ((l_2) SingletonHolder.INSTANCE.getTerminations().terminationsProvider).getValue();
        if (kind == 1) {
            helper.clear();
        } else {
            TerminationsHelper.ensureTable(database.DatabaseManager.getInstance().openDatabase());
            SingletonHolder.INSTANCE.getTerminationStore().trimToLimit(100, core.Instabug.getContext());
        }
    }
}
