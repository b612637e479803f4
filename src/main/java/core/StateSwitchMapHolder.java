/*
 * Maps lifecycle states to switch-case numbers: STARTED to 1, STOPPED to 2, and every other state
 * to 0. Each NoSuchFieldError is ignored, so a missing constant leaves its slot 0.
 */
package core;

import app.lifecycle.LifecycleState;

public abstract class StateSwitchMapHolder {
    public static final int[] $SwitchMap$lifecycle$LifecycleState = new int[LifecycleState.values().length];

    static {
        try {
            $SwitchMap$lifecycle$LifecycleState[LifecycleState.STARTED.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$lifecycle$LifecycleState[LifecycleState.STOPPED.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
