package app.quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera preview quirks of this device, found once when the class is loaded.
 */
public final class QuirkRegistry {
    public static final Quirks quirks = new Quirks(load());

    private QuirkRegistry() {
    }

    private static List<Quirk> load() {
        List<Quirk> list = new ArrayList<>();
        if (HorizontalScaleQuirk.load()) {
            list.add(new HorizontalScaleQuirk());
        }
        return list;
    }
}
