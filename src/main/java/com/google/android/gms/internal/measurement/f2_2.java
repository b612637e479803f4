package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;

import app.ui3.DispatchTask;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A small holder that the shrunk build merged from several roles; the constructor picks it:
 * <ul>
 * <li>(kind 11): a weak-key registry, {@link #b} the map and {@link #c} the queue where
 * collected keys arrive;</li>
 * <li>(a, b): a pair, e.g. a registration builder and its listener key, or a provider's context
 * and its name;</li>
 * <li>(a, kind, b): a task that runs later for its owner a with state b; kind 21 hands the
 * welcome-message state on to the core's dispatch task.</li>
 * <li>(a, b, kind 23, flags): starts the screen of intent b from activity a, with the intent's
 * flags or-ed with flags.</li>
 * </ul>
 */
public final class f2_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public f2_2(int kind) {
        this.kind = kind;
        this.a = null;
        this.b = new ConcurrentHashMap();
        this.c = new ReferenceQueue();
    }

    public f2_2(Object a, Object b) {
        this.kind = 0;
        this.a = a;
        this.b = b;
        this.c = null;
    }

    public f2_2(Object a, int kind, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = null;
    }

    public f2_2(Object a, Object b, int kind, int flags) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = flags;
    }

    @Override
    public void run() {
        if (kind == 23) {
            Intent intent = (Intent) b;
            intent.addFlags((Integer) c);
            ((Activity) a).startActivity(intent);
        } else if (kind == 21) {
            new DispatchTask(b, 21).run();
        } else if (b instanceof Runnable) {
            ((Runnable) b).run();
        }
    }
}
