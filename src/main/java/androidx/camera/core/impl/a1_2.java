package androidx.camera.core.impl;

import java.util.Set;

/**
 * A role of the shared holder (MultiTypeHolder) in the camera code: a readable camera config. Its
 * reads go to the config it holds: D lists the options, K gives an option's priorities, T its
 * priority, U its value or a default, k whether it is set, p its value at a priority and z its
 * value.
 */
public interface a1_2 {
    Set D();

    Set K(Config.Option option);

    d0_2 T(Config.Option option);

    Object U(Config.Option option, Object defaultValue);

    boolean k(Config.Option option);

    Object p(Config.Option option, d0_2 priority);

    Object z(Config.Option option);
}
