package w5;

/** Told of a new token (the user's or the device's), as a String. */
public interface h_2 {

    void e(String token);
}
