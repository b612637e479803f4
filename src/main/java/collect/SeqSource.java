package collect;

/**
 * Values to be copied into an ImmutableSeq, in their order.
 */
public interface SeqSource extends Iterable {
}
