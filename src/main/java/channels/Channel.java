package channels;

/**
 * A queue between coroutines that can be closed (ChannelImpl) and read without waiting
 * (ReceiveChannel).
 */
public interface Channel extends ChannelImpl, ReceiveChannel {
}
