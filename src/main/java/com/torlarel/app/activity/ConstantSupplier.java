/*
 * Supplies an empty Kotlin list on every get call, whatever int the constructor receives.
 */
package com.torlarel.app.activity;

import kotlin.collections.CollectionsKt;
import java.util.function.Supplier;

public final class ConstantSupplier implements Supplier
{
    public ConstantSupplier(final int i) {
    }
    
    public final Object get() {
    	return CollectionsKt.emptyList();
    }
}
