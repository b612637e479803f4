/*
 * Consumer that casts each accepted object to Target and calls getClass on it, so null input
 * throws NullPointerException and a non-Target throws ClassCastException.
 */
package app.media;

import app.util.Consumer;

public final class KindErrorTask implements Consumer {

    public final int kind;

    public KindErrorTask(TaskContext taskContext, Exception exc, int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Any kind other than 0, 1 or 2 takes the default branch.
        switch (this.kind) {
            case 0:
                ((Target) obj).getClass();
                return;
            case 1:
                ((Target) obj).getClass();
                return;
            case 2:
                ((Target) obj).getClass();
                return;
            default:
                ((Target) obj).getClass();
                return;
        }
    }
}
