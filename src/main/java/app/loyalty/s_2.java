package app.loyalty;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Exclusion strategy of the app's Gson, applied to both serialization and deserialization. No model
 * field or class is marked for exclusion, so every field that Gson itself keeps (not static, not
 * transient, not synthetic) is read and written.
 */
public final class s_2 implements ExclusionStrategy {
    @Override
    public final boolean shouldSkipField(FieldAttributes f) {
        return false;
    }

    @Override
    public final boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
