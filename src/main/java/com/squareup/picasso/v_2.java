/*
 * Runs as a daemon thread that polls Picasso's reference queue and, for each collected request
 * reference, sends its action to the handler as message 3.
 */
package com.squareup.picasso;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.ReferenceQueue;

public final class v_2 extends Thread {
    public final ReferenceQueue a;
    public final Handler b;

    public v_2(ReferenceQueue referenceQueue, Handler handler) {
        this.a = referenceQueue;
        this.b = handler;
        this.setDaemon(true);
        this.setName("Picasso-refQueue");
    }

    @Override
    public final void run() {
        final Handler handler = this.b;
        android.os.Process.setThreadPriority(10);
        try {
            while (true) {
                // Each poll waits at most 1000 ms; a timeout returns null and the unused message
                // is recycled.
                Action.RequestWeakReference reference = (Action.RequestWeakReference) this.a.remove(1000L);
                Message message = handler.obtainMessage();
                if (reference != null) {
                    message.what = 3;
                    message.obj = reference.action;
                    handler.sendMessage(message);
                    continue;
                }
                message.recycle();
            }
        } catch (InterruptedException e) {
            // interrupted: the thread stops
        } catch (Exception e) {
            // Any other exception, including a ClassCastException from an unexpected reference
            // type, ends the loop and is posted to the handler in a runnable along with this
            // thread.
            handler.post(new io.b_2(this, e, 4));
        }
    }
}
