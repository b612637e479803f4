package detection;

/**
 * Thrown when no barcode can be located in the image.
 */
public final class DetectionException extends Exception {

    public DetectionException() {
        super();
    }
}
