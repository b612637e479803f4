/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged hands each emitted value
 * to the stored function. The kind number is stored, but forwarding, equality and hashing all
 * ignore it. Through FunctionAdapter, equality and hashing depend only on the delegate. So two
 * adapters wrapping the same function compare equal and hash alike, whatever their kinds.
 */
package app.discount.ui;

import androidx.lifecycle.Observer;

import app.core.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

// every kind forwards to the same delegate function
public final class CallbackObserver implements Observer, FunctionAdapter {
    /**
     * Must not be null: hashCode calls a method on it directly and onChanged invokes it.
     */
    public final Function1 delegate;
    /**
     * Only stored; none of this class's methods produce a different result for a different value.
     */
    public final int kind;

    /**
     * Every branch, including unlisted values such as 7 or -1, stores supplier unchanged, and no
     * argument is checked.
     */
    public CallbackObserver(int n, Function1 supplier) {
        this.kind = n;
        switch (n) {
            default: {
                this.delegate = supplier;
                return;
            }
            case 6: {
                this.delegate = supplier;
                return;
            }
            case 5: {
                this.delegate = supplier;
                return;
            }
            case 4: {
                this.delegate = supplier;
                return;
            }
            case 3: {
                this.delegate = supplier;
                return;
            }
            case 2: {
                this.delegate = supplier;
                return;
            }
            case 1: {
                this.delegate = supplier;
                return;
            }
            case 0: 
        }
        this.delegate = supplier;
    }

    @Override
    public final void onChanged(Object object) {
        // The emitted value is passed as it is, including null, and the function's return value is
        // discarded.
        int n = this.kind;
        Function1 supplier = this.delegate;
        switch (n) {
            default: {
                supplier.invoke(object);
                return;
            }
            case 6: {
                supplier.invoke(object);
                return;
            }
            case 5: {
                supplier.invoke(object);
                return;
            }
            case 4: {
                supplier.invoke(object);
                return;
            }
            case 3: {
                supplier.invoke(object);
                return;
            }
            case 2: {
                supplier.invoke(object);
                return;
            }
            case 1: {
                supplier.invoke(object);
                return;
            }
            case 0: 
        }
        supplier.invoke(object);
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object object) {
        // Matches any object that is both an Observer and a FunctionAdapter and whose function
        // delegate is equal under AppUtils.equalsNullable. For example, adapters of kind 2 and
        // kind 5 around the same function are equal. An Observer that is not a FunctionAdapter
        // never matches.
        int n = this.kind;
        Function1 delegate = this.delegate;
        switch (n) {
            default: {
                return object instanceof Observer && object instanceof FunctionAdapter && AppUtils.equalsNullable(delegate, ((FunctionAdapter) object).getFunctionDelegate());
            }
            case 6: {
                return object instanceof Observer && object instanceof FunctionAdapter && AppUtils.equalsNullable(delegate, ((FunctionAdapter) object).getFunctionDelegate());
            }
            case 5: {
                return object instanceof Observer && object instanceof FunctionAdapter && AppUtils.equalsNullable(delegate, ((FunctionAdapter) object).getFunctionDelegate());
            }
            case 4: {
                return object instanceof Observer && object instanceof FunctionAdapter && AppUtils.equalsNullable(delegate, ((FunctionAdapter) object).getFunctionDelegate());
            }
            case 3: {
                return object instanceof Observer && object instanceof FunctionAdapter && AppUtils.equalsNullable(delegate, ((FunctionAdapter) object).getFunctionDelegate());
            }
            case 2: {
                return object instanceof Observer && object instanceof FunctionAdapter && AppUtils.equalsNullable(delegate, ((FunctionAdapter) object).getFunctionDelegate());
            }
            case 1: {
                return object instanceof Observer && object instanceof FunctionAdapter && AppUtils.equalsNullable(delegate, ((FunctionAdapter) object).getFunctionDelegate());
            }
            case 0: 
        }
        return object instanceof Observer && object instanceof FunctionAdapter && AppUtils.equalsNullable(delegate, ((FunctionAdapter) object).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's own hash, which stays consistent with equals because equals also
        // ignores kind.
        int n = this.kind;
        Function1 delegate = this.delegate;
        switch (n) {
            default: {
                return delegate.hashCode();
            }
            case 6: {
                return delegate.hashCode();
            }
            case 5: {
                return delegate.hashCode();
            }
            case 4: {
                return delegate.hashCode();
            }
            case 3: {
                return delegate.hashCode();
            }
            case 2: {
                return delegate.hashCode();
            }
            case 1: {
                return delegate.hashCode();
            }
            case 0: 
        }
        return delegate.hashCode();
    }
}
