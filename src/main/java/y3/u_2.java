package y3;

/**
 * Makes a loader for Glide from the loaders of the registry (m), and lets go of what it holds when
 * the registry is torn down (h).
 */
public interface u_2 {

    t_2 m(z_2 registry);

    void h();
}
