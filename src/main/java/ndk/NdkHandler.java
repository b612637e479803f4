package ndk;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Enabled-check of native (NDK) crash reports: they are recorded only when the app ships the
 * SDK's native crash library (libibg-native.so) and crash reporting is on.
 */
public final class NdkHandler extends Lambda implements Function0 {
    public static final NdkHandler INSTANCE = new NdkHandler();
    public static final String NATIVE_LIBRARY = "libibg-native.so";

    public NdkHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Context context = core.Instabug.getContext();
        if (context == null || context.getApplicationInfo().nativeLibraryDir == null) {
            return Boolean.FALSE;
        }
        boolean shipped = new File(context.getApplicationInfo().nativeLibraryDir, NATIVE_LIBRARY).exists();
        return Boolean.valueOf(shipped && ((Boolean) app.flags.BooleanFlagProvider.INSTANCE.invoke()).booleanValue());
    }
}
