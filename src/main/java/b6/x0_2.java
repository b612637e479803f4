package b6;

/**
 * A pending release: b is the job that releases what its owner holds; whoever receives the
 * x0_2 runs it once with b.a().
 */
public final class x0_2 {

    /** The release job. */
    public interface Release {
        void a();
    }

    public final Release b;

    public x0_2(Release b) {
        this.b = b;
    }
}
