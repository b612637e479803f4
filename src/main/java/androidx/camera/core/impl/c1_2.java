package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dispatch.CaptureConfigBuilder;

/**
 * Builds the configuration of a camera capture session: the surfaces it outputs to and its
 * capture request (b). d() gives the finished, unmodifiable configuration.
 */
public final class c1_2 {
    public final CaptureConfigBuilder b;
    public final List<g0_2> surfaces = new ArrayList<>();

    private c1_2(CaptureConfigBuilder captureConfig) {
        this.b = captureConfig;
    }

    /** A builder that starts from the given capture request. */
    public static c1_2 e(CaptureConfigBuilder captureConfig) {
        return new c1_2(captureConfig);
    }

    /** Adds a session output that the repeating request also writes to. */
    public c1_2 c(g0_2 surface) {
        if (!surfaces.contains(surface)) {
            surfaces.add(surface);
        }
        b.addSurface(surface);
        return this;
    }

    public Config d() {
        return new Config(b.a, surfaces);
    }

    /** A finished session configuration. */
    public static final class Config {
        public final int templateType;
        public final List<g0_2> surfaces;

        Config(int templateType, List<g0_2> surfaces) {
            this.templateType = templateType;
            this.surfaces = Collections.unmodifiableList(new ArrayList<>(surfaces));
        }
    }
}
