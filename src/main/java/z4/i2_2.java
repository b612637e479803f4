package z4;

import com.google.android.exoplayer2.Player;

/**
 * Adapter: a player as the controls drive it, over ExoPlayer's {@link Player} (exoplayer 2.19.1).
 * The player is always a {@link k0_2} wrapping the library player (see
 * {@link k0_2#of(Player)}), so it can be taken as its {@link e_2} and {@link k0_2} views.
 */
public interface i2_2 extends Player {
}
