/*
 * Copies the type of its source info onto each accepted UsageStats target as the error type, so
 * the latest call wins.
 */
package app.media;

import java.io.IOException;

import app.source.Config;
import app.source.SourceInfo;
import app.util.Consumer;

public final class ViewTask implements Consumer {

    public final SourceInfo sourceInfo;

    public ViewTask(TaskContext taskContext, Config config, SourceInfo sourceInfo, IOException iOException, boolean canceled) {
        // sourceInfo is kept as given; a null one throws only when accept reads its type.
        this.sourceInfo = sourceInfo;
    }

    @Override
    public final void accept(Object obj) {
        Target target = (Target) obj;
        ((UsageStats) target).getClass();
        ((UsageStats) target).errorType = this.sourceInfo.type;
    }
}
