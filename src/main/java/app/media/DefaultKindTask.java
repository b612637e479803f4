/*
 * Consumer that casts each accepted object to Target and calls getClass on it; which constructor
 * is used decides kind.
 */
package app.media;

import app.util.Consumer;

public final class DefaultKindTask implements Consumer {

    public final int kind;

    /**
     * The (int, long) parameter order gives kind 1.
     */
    public DefaultKindTask(TaskContext taskContext, int value, long time) {
        this.kind = 1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Target) obj).getClass();
                return;
            default:
                ((Target) obj).getClass();
                return;
        }
    }

    /**
     * The (long, int) parameter order gives kind 0.
     */
    public DefaultKindTask(TaskContext taskContext, long time, int value) {
        this.kind = 0;
    }
}
