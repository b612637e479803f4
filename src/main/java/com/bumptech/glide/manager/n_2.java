package com.bumptech.glide.manager;

/**
 * A role of the shared holder (MultiTypeHolder) in the image loader's lifecycle code; no caller
 * reaches it through this type.
 */
public interface n_2 {
}
