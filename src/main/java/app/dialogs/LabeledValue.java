package app.dialogs;

/**
 * Represents a labeled value, consisting of a string label and an integer value.
 */
public final class LabeledValue {

    // The label associated with the value
    public final String label;

    // The numeric value associated with the label
    public final int value;

    /**
     * Constructs a new LabeledValue with the specified label and value.
     *
     * @param label The label that describes the value.
     * @param value The numeric value associated with the label.
     */
    public LabeledValue(String label, int value) {
        // Both fields are final and unchecked, so the label may be null but never changes.
        this.label = label;
        this.value = value;
    }
}
