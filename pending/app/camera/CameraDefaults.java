package app.camera;

import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.n0_2;
import androidx.camera.core.impl.q1;
import androidx.camera.core.impl.v0_2;
import androidx.camera.core.impl.x0_2;
import androidx.camera.core.impl.y0_2;

/**
 * Built once when the class initialises. Every reader shares this one static instance, so it must
 * not be altered afterwards.
 */
public final class CameraDefaults {
    public static final y0_2 defaultOptions;

    static {
        ConfigBuilder builder = new ConfigBuilder(3);
        c_2 option = q1.C;
        Integer integer = 2;
        v0_2 mutableConfig = builder.mutableConfig;
        mutableConfig.h(option, integer);
        mutableConfig.h(n0_2.r, 0);
        defaultOptions = new y0_2(x0_2.b(mutableConfig));
    }
}
