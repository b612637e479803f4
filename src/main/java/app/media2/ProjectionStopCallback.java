/*
 * Forwards the platform's MediaProjection stop notification to its owner, whose stopProjection
 * then runs on whichever thread the platform delivers onStop.
 */
package app.media2;

import android.media.projection.MediaProjection;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final ProjectionOwner owner;

    public ProjectionStopCallback(ProjectionOwner projectionOwner) {
        this.owner = projectionOwner;
    }

    @Override
    public final void onStop() {
        this.owner.stopProjection();
    }
}
