package app.messaging;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A message item that waits on a dialog: pending is the item shown there (cleared when the
 * dialog goes) and host the screen whose handler is told (message {@link #MSG_DISMISSED}).
 */
public final class MessageItemHolder {
    public static final int MSG_DISMISSED = 3;

    /** The screen that shows the item. */
    public static final class Host {
        public final Handler handler;

        public Host(Handler handler) {
            this.handler = handler;
        }
    }

    public final AtomicReference pending = new AtomicReference();
    public final Host host;

    public MessageItemHolder(Host host) {
        this.host = host;
    }
}
