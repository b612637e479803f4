package app.handlers;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back-press handler that consumes the press and does nothing else. While its callback is enabled,
 * back stays on the current screen.
 */
public final class EmptyBackHandler implements Function1<OnBackPressedCallback, Unit> {
    public static final EmptyBackHandler INSTANCE = new EmptyBackHandler();

    private EmptyBackHandler() {
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        return Unit.INSTANCE;
    }
}
