/*
 * Consumer that ignores its constructor arguments and only casts each accepted object to Target.
 */
package app.media;

import app.util.Consumer;

public final class NoopTask implements Consumer {

    public NoopTask(TaskContext taskContext, int first, int second) {
    }

    @Override
    public final void accept(Object obj) {
        ((Target) obj).getClass();
    }
}
