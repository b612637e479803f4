package vb;

import app.chats.TypedChatHandler;

/**
 * Work that a chat handler posts to the main thread: kind 6 runs the handler's own job (e) there.
 */
public final class g_2 implements Runnable {
    public final TypedChatHandler handler;
    public final int kind;

    public g_2(TypedChatHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.e();
    }
}
