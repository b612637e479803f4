package y6;

/**
 * One step of work that is run on demand (d).
 */
public interface n0_2 {

    void d();
}
