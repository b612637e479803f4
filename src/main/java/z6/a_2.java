package z6;

/** A value of the player's util code that a function wraps (see app.media.x_2). */
public interface a_2 {
}
