/*
 * Abstract base joining BinderStub with MicHandler; the only thing it adds is the NO_FLAGS
 * constant, which is zero.
 */
package app.core;

public abstract class BaseCodec extends BinderStub implements MicHandler {
    public static final int NO_FLAGS = 0;
}
