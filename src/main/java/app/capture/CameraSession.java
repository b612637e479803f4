package app.capture;

import app.observe.ObserverRegistry;

/**
 * A camera as the preview sees it: the registry of observers of its state and the info that
 * tells which way it faces.
 */
public class CameraSession implements androidx.camera.core.impl.u_2 {
    public final ObserverRegistry registry;
    public final Info info;

    public CameraSession(ObserverRegistry registry, Info info) {
        this.registry = registry;
        this.info = info;
    }

    /**
     * Fixed facts about the camera.
     */
    public interface Info {
        /** 0 for a front camera, 1 for a back one; null when unknown. */
        Integer getFacing();
    }
}
