package app.camera;

import android.util.Size;

import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.j0_2;
import androidx.camera.core.impl.n0_2;
import androidx.camera.core.impl.q1;
import androidx.camera.core.impl.v0_2;
import androidx.camera.core.impl.x0_2;

public final class ImageCaptureDefaults {
    public static final j0_2 defaultOptions;

    static {
        // The size is 640 by 480, a 4:3 ratio. Like every entry here, it is fixed once at class
        // initialisation for all readers.
        Size size = new Size(640, 480);
        ConfigBuilder builder = new ConfigBuilder(1);
        c_2 sizeOption = n0_2.v;
        v0_2 mutableConfig = builder.mutableConfig;
        mutableConfig.h(sizeOption, size);
        mutableConfig.h(q1.C, 1);
        mutableConfig.h(n0_2.r, 0);
        defaultOptions = new j0_2(x0_2.b(mutableConfig));
    }
}
