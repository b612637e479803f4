package u3;

/**
 * A reusable image decode job: it writes through the disk cache of f and goes back to the pool g
 * when released.
 */
public final class o_2 {
    public final f7.j_2 f;
    public final g1.d_2 g;

    public o_2(f7.j_2 diskCacheProvider, g1.d_2 pool) {
        this.f = diskCacheProvider;
        this.g = pool;
    }

    /** Gives the job back to its pool for reuse; answers whether the pool took it. */
    public boolean release() {
        return g.release(this);
    }
}
