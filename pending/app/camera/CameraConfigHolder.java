package app.camera;

public final class CameraConfigHolder {
    public static final androidx.camera.core.impl.k0_2 CAPTURE_CONFIG;

    static {
        // Built once at class load. Both options go on the same builder before it is turned into
        // the shared config.
        ConfigBuilder builder = new ConfigBuilder(2);
        androidx.camera.core.impl.c_2 key = androidx.camera.core.impl.q1.C;
        Integer value = 4;
        androidx.camera.core.impl.v0_2 config = builder.options;
        config.h(key, value);
        config.h(androidx.camera.core.impl.n0_2.r, 0);
        CAPTURE_CONFIG = new androidx.camera.core.impl.k0_2(androidx.camera.core.impl.x0_2.b(config));
    }
}
