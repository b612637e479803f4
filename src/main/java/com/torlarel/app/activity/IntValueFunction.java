/*
 * Adapts a Kotlin one-argument function, passed in as a property reference, to ToIntFunction: it
 * invokes the function and unboxes the Number result. Both type branches compute the same value.
 */
package com.torlarel.app.activity;

import java.util.function.ToIntFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class IntValueFunction implements ToIntFunction
{
    public final int type;
    public final Function1 function;
    
    public IntValueFunction(final int type, final PropertyReference1Impl function) {
        this.type = type;
        this.function = function;
    }
    
    public final int applyAsInt(final Object o) {
        int type = this.type;
        if (type != 0) {
            // A result that is not a Number fails the cast.
            return ((Number)this.function.invoke(o)).intValue();
        }
        type = ((Number)this.function.invoke(o)).intValue();
        return type;
    }
}
