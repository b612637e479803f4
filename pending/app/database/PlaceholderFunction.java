package app.database;

import app.callbacks.l_2;

import er.i_2;

public final class PlaceholderFunction extends i_2 implements l_2 {
    public static final PlaceholderFunction INSTANCE = new PlaceholderFunction();

    public PlaceholderFunction() {
        super(1);
    }

    @Override // dr.l_2
    public final Object b(Object obj) {
        // Ignores its argument and always returns "?". Only the single shared INSTANCE is needed.
        return "?";
    }
}
