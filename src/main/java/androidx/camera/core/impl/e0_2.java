package androidx.camera.core.impl;

import java.util.Set;

import app.dispatch4.DispatchTask;

/**
 * Adapter: a camera config over camera-core's Config, under the short names the camera code calls:
 * D lists the options, K gives an option's priorities, T its priority, U its value or a default,
 * k whether it is set, p its value at a priority, z its value, and P hands every option to a task
 * (as findOptions with an empty id prefix). of(config) wraps a library config.
 */
public interface e0_2 {
    Set D();

    Set K(Config.Option option);

    d0_2 T(Config.Option option);

    Object U(Config.Option option, Object defaultValue);

    boolean k(Config.Option option);

    Object p(Config.Option option, d0_2 priority);

    Object z(Config.Option option);

    void P(DispatchTask task);

    static e0_2 of(Config config) {
        return new e0_2() {
            @Override
            public Set D() {
                return config.listOptions();
            }

            @Override
            public Set K(Config.Option option) {
                return config.getPriorities(option);
            }

            @Override
            public d0_2 T(Config.Option option) {
                return d0_2.of(config.getOptionPriority(option));
            }

            @Override
            public Object U(Config.Option option, Object defaultValue) {
                return config.retrieveOption(option, defaultValue);
            }

            @Override
            public boolean k(Config.Option option) {
                return config.containsOption(option);
            }

            @Override
            public Object p(Config.Option option, d0_2 priority) {
                return config.retrieveOptionWithPriority(option, priority.option);
            }

            @Override
            public Object z(Config.Option option) {
                return config.retrieveOption(option);
            }

            @Override
            public void P(DispatchTask task) {
                config.findOptions("", option -> {
                    task.applyFormat(option);
                    return true;
                });
            }
        };
    }
}
