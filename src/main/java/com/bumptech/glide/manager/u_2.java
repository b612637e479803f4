package com.bumptech.glide.manager;

import app.apicall.ListenerHandle;
import app.apicall.UnregisterFunction;

/**
 * Removes a location listener of client c whose handle is d. b stays true until the removal has
 * completed, so a listener is not removed twice. (The image downloader reads its call factory
 * from c.)
 */
public final class u_2 implements UnregisterFunction {
    public boolean b = true;
    public final Object c;
    public final ListenerHandle d;

    public u_2(Object client, ListenerHandle handle) {
        this.c = client;
        this.d = handle;
    }
}
