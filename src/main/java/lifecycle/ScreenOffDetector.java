package lifecycle;

/**
 * Detects that the screen went off (see ScreenOffReceiver).
 */
public interface ScreenOffDetector {
}
