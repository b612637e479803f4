/*
 * One stateless class provides five shared instances, and each instance can be used through a
 * different callback interface. It offers a byte-array pass-through transform, an identity
 * resource transcoder, a supplier that reads a Long through the measurement library's static
 * accessors and narrows it to int, a decoder that parses response text into a Byte, and a
 * component factory that delegates to a component registered by the Firebase instance-ID
 * Registrar.
 */
package app.core;

import app.adapters.ValueDecoder;
import app.analytics.FlagRegistry;
import app.analytics.SwipeTouchListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.functions.DataTransform;
import app.network.ResponseBody;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.firebase.iid.Registrar;

import java.util.List;

public final class ComponentFactories implements DataTransform, ResourceTranscoder, SwipeTouchListener, ValueDecoder, ComponentFactory {
    public static final ComponentFactories firstFactory = new ComponentFactories();
    public static final ComponentFactories secondFactory = new ComponentFactories();
    public static final ComponentFactories thirdFactory = new ComponentFactories();
    public static final ComponentFactories fourthFactory = new ComponentFactories();
    public static final ComponentFactories fifthFactory = new ComponentFactories();

    @Override
    public Object apply(Object data) {
        return (byte[]) data;
    }

    @Override
    public Object get() {
        List flags = FlagRegistry.FLAGS;
        ((w7_2) (t7_2) u7_2.b.zza()).getClass();
        // The cast to int keeps only the low 32 bits; for example, 4294967297 yields 1.
        return (int) ((Long) w7_2.z.c()).longValue();
    }

    @Override
    public Object decode(Object data) {
        // Byte.valueOf parses the text as a decimal byte, so text outside -128..127, such as
        // "200", throws NumberFormatException.
        return Byte.valueOf(((ResponseBody) data).readText());
    }

    @Override
    public Object create(ComponentContainer container) {
        // A new Registrar is built on each call, and the factory of the component at index 1 of
        // its list creates the result.
        return new Registrar().getComponents().get(1).getFactory().create(container);
    }

    @Override
    public Resource transcode(Resource input, Options options) {
        return input;
    }
}
