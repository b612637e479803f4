package app.core;

/**
 * The barcode detector creator's remote interface, as both its client proxy and its service stub
 * declare it.
 */
public interface MicHandler {
}
