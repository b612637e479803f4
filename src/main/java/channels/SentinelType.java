package channels;

/**
 * A read result that carries no element: the channel was empty (ChannelResults.SENTINEL) or
 * closed (ClosedResult).
 */
public class SentinelType {
}
