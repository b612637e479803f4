package app.camera;

/**
 * Collects the parts of a listener registration before it is built: the register and
 * unregister functions, the listener holder, the features and the method key.
 */
public final class RegistrationBuilder {
    public final int kind;
    public Object registerFunction;
    public Object unregisterFunction;
    public Object holder;
    public Object features;
    public boolean enabled = true;
    public int methodKey;

    public RegistrationBuilder(int kind) {
        this.kind = kind;
    }
}
