package producers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of a view model's store owner: yields the owner that ownerProducer gives (for
 * example the fragment itself). Every kind does the same; it only names the call site.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public OwnerProducer(Function0 ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
