package app.core;

import sync.LockObject;

public abstract class Locks {

    /**
     * Single static instance: callers share one monitor only by locking this object.
     */
    public static final LockObject LOCK = new LockObject();
}
