package packs;

import client.BinderHolder;

/**
 * Talks to the asset pack service: sends requests over its binder and applies the pack states it
 * reports.
 */
public interface PackHandler {
    void transact(BinderHolder holder, Object result);

    Object syncPackStatus();
}
