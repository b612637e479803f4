package app.device;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Small platform checks and helpers shared by the app and the SDK code.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /**
     * Whether the platform reports why the app's earlier processes ended (ApplicationExitInfo,
     * API 30 and later), which the crash diagnostics read.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Returns index when it lies in [0, size); otherwise throws IndexOutOfBoundsException.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /**
     * A view model of the given class, created on first use from the store, factory and creation
     * extras that the producers give then.
     */
    public static Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
