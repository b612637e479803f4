/*
 * One stateless class provides four shared instances, and each serves one of its interfaces. They
 * are a byte-array pass-through transform, a supplier that returns a Long read through the
 * measurement library, a decoder that turns response text into a Boolean, and a factory that
 * builds a ConfigHolder from the container's SettingsProvider.
 */
package app.core;

import app.adapters.ValueDecoder;
import app.analytics.FlagRegistry;
import app.analytics.SwipeTouchListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.core2.ConfigHolder;
import app.functions.DataTransform;
import app.network.ResponseBody;
import app.settings.SettingsProvider;

import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.w7_2;

import java.util.List;

public final class SharedFunctions implements DataTransform, ComponentFactory, SwipeTouchListener, ValueDecoder {
    public static final SharedFunctions firstInstance = new SharedFunctions();
    public static final SharedFunctions secondInstance = new SharedFunctions();
    public static final SharedFunctions thirdInstance = new SharedFunctions();
    public static final SharedFunctions fourthInstance = new SharedFunctions();

    @Override
    public Object apply(Object data) {
        return (byte[]) data;
    }

    @Override
    public Object get() {
        List flags = FlagRegistry.FLAGS;
        ((w7_2) (t7_2) u7_2.b.zza()).getClass();
        return ((Long) w7_2.G.c()).longValue();
    }

    @Override
    public Object decode(Object data) {
        // Boolean.valueOf returns true only for "true" in any letter case; any other text,
        // including null, gives false rather than an exception.
        return Boolean.valueOf(((ResponseBody) data).readText());
    }

    @Override
    public Object create(ComponentContainer container) {
        // The SettingsProvider is resolved from the container each time a ConfigHolder is created.
        return new ConfigHolder(container.get(SettingsProvider.class));
    }
}
