package dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the capture request of a camera session: a is the request template type (1 is
 * preview), surfaces the surfaces the request writes to.
 */
public final class CaptureConfigBuilder {
    public int a = -1;
    public final List<androidx.camera.core.impl.g0_2> surfaces = new ArrayList<>();

    public void addSurface(androidx.camera.core.impl.g0_2 surface) {
        if (!surfaces.contains(surface)) {
            surfaces.add(surface);
        }
    }
}
