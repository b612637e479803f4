package app.dispatch4;

/**
 * A track format waiting to be reported: value is the format, code the reason it was selected,
 * label the playback session it belongs to. kind tells the tuple's users apart.
 */
public final class DataTuple {
    public final Object value;
    public final int code;
    public final Object label;
    public final int kind;

    public DataTuple(Object value, int code, String label, int kind) {
        this.value = value;
        this.code = code;
        this.label = label;
        this.kind = kind;
    }
}
