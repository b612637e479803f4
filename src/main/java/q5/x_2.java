package q5;

/** Scores a codec; codecs with higher scores are preferred. */
public interface x_2 {

    int d(Object codecInfo);
}
