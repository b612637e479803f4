package i1;

/**
 * Reads the style of a font entry when picking the best match of a family: n its weight (100 to
 * 900), o whether it is italic.
 */
public interface x_2 {

    int n(Object font);

    boolean o(Object font);
}
