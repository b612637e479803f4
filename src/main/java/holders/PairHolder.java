package holders;

/**
 * Two parts that go together (such as a call and its fallback); kind says what they are.
 */
public final class PairHolder implements HolderBase {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairHolder(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
