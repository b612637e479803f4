/*
 * Applies one activity lifecycle event to a TaggedHolder on whatever thread runs it. The action
 * code picks the branch. Most codes only forward the activity and ClockSnapshot to setCallbackAt
 * with a slot index. Codes 2, 3, 4 and 7 first work on the per-activity ActivityState map, which
 * is kept in the holder's fourth field and keyed by TaggedHolder.getActivityName.
 */
package app.tracing;

import android.app.Activity;

import java.util.Map;

import app.apm2.ClockSnapshot;
import app.frames.FrameTracker;
import app.holder2.TaggedHolder;
import app.state.ActivityState;

public final class ActivityEventTask implements Runnable {

    /**
     * Selects the branch in run. Any value outside 0 to 8 falls to the default, which uses slot 8.
     */
    public final int action;
    public final TaggedHolder tracker;
    public final Activity activity;
    public final ClockSnapshot event;

    public ActivityEventTask(TaggedHolder tracker, Activity activity, ClockSnapshot event, int action) {

        this.action = action;
        this.tracker = tracker;
        this.activity = activity;
        this.event = event;

    }


    @Override
    public void run() {
        int action = this.action;
        ClockSnapshot event = this.event;
        Activity activity = this.activity;
        TaggedHolder tracker = this.tracker;
        String activityName;
        // Action codes and slot indexes differ by a fixed table. For example, action 0 uses slot
        // 4, action 6 uses slot 3, and action 8 uses slot 2.
        switch (action) {
            case 0: {
                tracker.setCallbackAt(activity, 4, event);
                break;
            }
            case 1: {
                tracker.setCallbackAt(activity, 5, event);
                break;
            }
            case 2: {
                // Calling getClass throws NullPointerException right away if the holder is null.
                tracker.getClass();
                activityName = TaggedHolder.getActivityName(activity);
                Map map = (Map) tracker.fourth;
                ActivityState state = new ActivityState();
                // Action 2 always replaces any earlier state stored under this name with a fresh
                // one, then notifies slot 0.
                map.put(activityName, state);
                tracker.setCallbackAt(activity, 0, event);
                break;
            }
            case 3: {
                tracker.getClass();
                activityName = TaggedHolder.getActivityName(activity);
                Map map = (Map) tracker.fourth;

                ActivityState state = (ActivityState)map.get(activityName);
                // If the state or its frame tracker is missing, finishing is skipped, and slot 7
                // is still notified.
                if (state != null) {
                    FrameTracker frames = state.frames;
                    if (frames != null) {
                        frames.finish();
                    }
                }

                tracker.setCallbackAt(activity, 7, event);
                break;
            }
            case 4: {
                tracker.getClass();
                activityName = TaggedHolder.getActivityName(activity);
                Map map = (Map) tracker.fourth;
                ActivityState state = (ActivityState)map.get(activityName);
                // The state is created on demand, so action 4 also works when no action 2 came
                // first for this activity.
                if (state == null) {
                    ActivityState createdState = new ActivityState();
                    map.put(activityName, createdState);
                    state = createdState;
                }

                // getTitle may return null, in which case an empty string is passed instead.
                String title = activity.getTitle() != null ? activity.getTitle().toString() : "";
                state.start(activity, activityName, title, event.getWallClockMillis(), event.getStartNanos());
                break;
            }
            case 5: {
                tracker.setCallbackAt(activity, 6, event);
                break;
            }
            case 6: {
                tracker.setCallbackAt(activity, 3, event);
                break;
            }
            case 7: {
                tracker.getClass();
                activityName = TaggedHolder.getActivityName(activity);
                Map map = (Map) tracker.fourth;
                ActivityState state = (ActivityState)map.get(activityName);
                // An entry is made to exist, but an existing one is left untouched. Unlike action
                // 2, this branch never replaces state.
                if (state == null) {
                    ActivityState createdState = new ActivityState();
                    map.put(activityName, createdState);
                }

                tracker.setCallbackAt(activity, 1, event);
                break;
            }
            case 8: {
                tracker.setCallbackAt(activity, 2, event);
                break;
            }
            default: {
                tracker.setCallbackAt(activity, 8, event);
            }
        }
    }
}
