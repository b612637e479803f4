/*
 * Lists three integer encoding modes: DEFAULT, SIGNED and FIXED.
 */
package app.core;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
