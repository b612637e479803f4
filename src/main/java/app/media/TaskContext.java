package app.media;

import app.player.MediaTimeline;
import app.source.Location;

/**
 * When and where in the media a player event happened: the timeline then current, and the
 * location (period and window) in it; location is null when the event belongs to no media item.
 */
public final class TaskContext {

    public final MediaTimeline timeline;
    public final Location location;

    public TaskContext(MediaTimeline timeline, Location location) {
        this.timeline = timeline;
        this.location = location;
    }
}
