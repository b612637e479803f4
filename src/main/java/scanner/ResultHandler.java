package scanner;

/**
 * The scanner screen's name for {@link ScanResultHandler}; it adds nothing.
 */
public interface ResultHandler extends ScanResultHandler {
}
