package g1;

import androidx.core.util.Pools;

/**
 * Adapter: a pool of reusable objects over core's Pools.Pool (acquire answers a pooled object or
 * null, release gives one back).
 */
public interface d_2 extends Pools.Pool {
}
