package x6;

import app.chats.TypedChatHandler;

/**
 * Work that a session listener (the handler) debounces: kind 26 registers the SDK's features
 * again for the app context, so that a new session starts with fresh features.
 */
public final class s_2 implements Runnable {
    public final TypedChatHandler handler;
    public final int kind;

    public s_2(TypedChatHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.ExecutorProvider.execute(new androidx.emoji2.text.p_2(16));
    }
}
