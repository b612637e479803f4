package n3;

/**
 * The camera-opening job of a scanner: a is the scanner view (an rr.a_2) that gets the camera.
 */
public final class t_2 {
    public final Object a;

    public t_2(Object scannerView) {
        this.a = scannerView;
    }
}
