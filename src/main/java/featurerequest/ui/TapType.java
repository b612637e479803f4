package featurerequest.ui;

/**
 * Three tap types, each constructed with an integer code.
 */
public enum TapType {
    SIMPLE(0),
    DOUBLE(1),
    RECTANGLE(2);

    TapType(int value) {}
}
