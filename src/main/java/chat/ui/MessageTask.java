/*
 * Runnable whose kind picks the work done with its list: 0 shows a notification for the messages
 * if an app context exists, 1 hands them to Analytics.process, and any other value stores them as
 * Survey records inside one database transaction.
 */
package chat.ui;

import core.Instabug;

import java.util.List;

import notification.NotificationHelper;

import analytics.Analytics;

import vm.LifecycleScopes;

import database.Config;

import database.DatabaseManager;

import bn.Survey;

public final class MessageTask implements Runnable {
    public final int kind;
    public final List messages;

    public MessageTask(int kind, List list) {
        this.kind = kind;
        this.messages = list;
    }

    /**
     * Shorthand for kind 0, the notification case used by ChatsPresenter.
     */
    public MessageTask(List list) {
        this.kind = 0;
        this.messages = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (Instabug.getContext() != null) {
                    NotificationHelper.getInstance().showNotification(Instabug.getContext(), this.messages);
                    return;
                }
                return;
            case 1:
                Analytics.process(this.messages);
                return;
            default:
                // The list must hold only Survey objects here, or the loop throws
                // ClassCastException.
                List<Survey> list = this.messages;
                // The class lock keeps these writes from interleaving with other code locking on
                // the same class. The success mark is set only after every insert returns, and the
                // finally block ends the transaction and closes the database even if an insert
                // throws.
                synchronized (LifecycleScopes.class) {
                    Config database = DatabaseManager.getInstance().getDatabase();
                    try {
                        database.beginTransaction();
                        for (Survey survey : list) {
                            LifecycleScopes.insert(database, survey);
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                        database.close();
                    }
                }
                return;
        }
    }
}
