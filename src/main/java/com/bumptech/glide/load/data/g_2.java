package com.bumptech.glide.load.data;

/**
 * A role of the shared chat handler (TypedChatHandler) in the image loading code; no caller
 * reaches it through this type.
 */
public interface g_2 {
}
