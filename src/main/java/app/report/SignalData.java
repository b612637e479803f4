package app.report;

/**
 * The signal of a crash report: its name, its code and the address it was raised at.
 */
public final class SignalData {
    public final String name;
    public final String code;
    public final long address;

    public SignalData(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
