package scanner;

/**
 * The screen that receives a ScannerView's decoded result (the scanner hands the result over once,
 * then clears its handler).
 */
public interface ScanResultHandler {
}
