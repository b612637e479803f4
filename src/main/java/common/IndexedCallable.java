package common;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.analytics2.ActionRecorder;
import app.analytics2.StepHistory;
import app.bugreport.steps.ReproStepsLoader;
import reprosteps.ReproStep;
import uploads.Uploader;
import util.FileLocations;

/**
 * A background load that the kind names. Kind 7 builds the repro steps list of the steps screen
 * (owner the ReproStepsLoader, arg the context): one step per recorded screen history that still
 * has a screen, numbered in order, with the path and picture of the screenshot file kept under the
 * history's upload id.
 */
public final class IndexedCallable implements Callable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public IndexedCallable(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 7:
            default: {
                ReproStepsLoader loader = (ReproStepsLoader) owner;
                Context context = (Context) arg;
                ArrayList<Object> steps = new ArrayList<>();
                File dir = context == null ? null : FileLocations.getScreenshotsDirectory(context);
                int number = 1;
                for (Object entry : ActionRecorder.getInstance().session.histories) {
                    StepHistory history = (StepHistory) entry;
                    Uploader uploader = history.uploader;
                    if (uploader == null || uploader.screenName == null) {
                        continue;
                    }
                    String path = dir == null || uploader.id == null ? null : new File(dir, uploader.id).getPath();
                    steps.add(new ReproStep(number++, uploader.screenName, uploader.screenName, path, path == null ? null : BitmapFactory.decodeFile(path)));
                }
                loader.getClass();
                return steps;
            }
        }
    }
}
