/*
 * A singleton Kotlin property reference to Feature.uniqueSortId; get casts its argument to Feature
 * and boxes the sort id as an Integer, which IntValueFunction can unbox.
 */
package com.torlarel.app.activity;

import com.torlarel.app.model.Feature;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class UniqueSortIdProperty extends PropertyReference1Impl
{
    public static final UniqueSortIdProperty INSTANCE;
    
    static {
        INSTANCE = new UniqueSortIdProperty();
    }
    
    public UniqueSortIdProperty() {
        super(Feature.class, "uniqueSortId", "getUniqueSortId()I", 0);
    }
    
    @Override
    public Object get(final Object o) {
        return Integer.valueOf(((Feature)o).getUniqueSortId());
    }
}
