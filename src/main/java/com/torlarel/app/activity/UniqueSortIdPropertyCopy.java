/*
 * Same reference to Feature.uniqueSortId as UniqueSortIdProperty, held as its own singleton; get
 * throws ClassCastException when its argument is not a Feature.
 */
package com.torlarel.app.activity;

import com.torlarel.app.model.Feature;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class UniqueSortIdPropertyCopy extends PropertyReference1Impl
{
    public static final UniqueSortIdPropertyCopy INSTANCE;
    
    static {
        INSTANCE = new UniqueSortIdPropertyCopy();
    }
    
    public UniqueSortIdPropertyCopy() {
        super(Feature.class, "uniqueSortId", "getUniqueSortId()I", 0);
    }
    
    @Override
    public Object get(final Object o) {
        return Integer.valueOf(((Feature)o).getUniqueSortId());
    }
}
