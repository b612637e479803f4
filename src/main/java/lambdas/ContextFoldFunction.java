package lambdas;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Fold step that builds a child context from a parent one (kind 2). Elements that need no copy
 * are added as they are. A copyable element is merged with the element of the same key that
 * `added` still holds, which is then taken out of `added`; without one it is copied for the child
 * when isNew, else kept.
 */
public final class ContextFoldFunction implements Function2<Object, Object, Object> {
    public final int kind;
    public final Ref.ObjectRef added;
    public final boolean isNew;

    public ContextFoldFunction(int kind, Ref.ObjectRef added, boolean isNew) {
        this.kind = kind;
        this.added = added;
        this.isNew = isNew;
    }

    @Override
    public Object invoke(Object accumulated, Object item) {
        CoroutineContext result = (CoroutineContext) accumulated;
        CoroutineContext.Element element = (CoroutineContext.Element) item;
        if (!(element instanceof CopyableThreadContextElement)) {
            return result.plus(element);
        }
        CoroutineContext remaining = (CoroutineContext) added.element;
        CoroutineContext.Element newElement = remaining.get(element.getKey());
        CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
        if (newElement == null) {
            return result.plus(isNew ? copyable.copyForChild() : copyable);
        }
        added.element = remaining.minusKey(element.getKey());
        return result.plus(copyable.mergeForChild(newElement));
    }
}
