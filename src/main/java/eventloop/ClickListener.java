package eventloop;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher that SDK work resumed from callbacks runs on (the shared background pool). */
public final class ClickListener {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private ClickListener() {
    }
}
