package app.chats;

/**
 * Hands out a byte buffer again from its start: i rewinds it and answers it, h lets it go when it
 * is not needed any more.
 */
public interface BufferRewinder {

    Object i();

    void h();
}
