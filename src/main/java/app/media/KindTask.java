/*
 * Target consumer built with a kind; each accept casts its argument to Target and calls getClass,
 * failing on null or non-Target input.
 */
package app.media;

import app.util.Consumer;

public final class KindTask implements Consumer {

    public final int kind;

    public KindTask(TaskContext taskContext, int value, int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 3 have their own branches, and any other value, negatives included, takes the
        // default.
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
            case 3:
                ((Target) obj).getClass();
                return;
            default:
                ((Target) obj).getClass();
                return;
        }
    }
}
