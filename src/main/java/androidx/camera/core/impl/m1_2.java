package androidx.camera.core.impl;

/**
 * Adapter: the tag bundles of capture results over CameraX's {@link TagBundle} (camera-core
 * 1.5.3). {@link #b} is the shared empty bundle, for results that carry no tags.
 */
public final class m1_2 {

    /**
     * The empty tag bundle.
     */
    public static final TagBundle b = TagBundle.emptyBundle();

    private m1_2() {
    }
}
