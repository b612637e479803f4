package v4;

/**
 * A step run over a database result (a cursor) or another value; apply answers its result (null
 * when it only fills what it was given).
 */
public interface g_2 {

    Object apply(Object value);
}
