package app.binding;

/**
 * One registered service: the contract (interface or base class) that callers ask for, and the class
 * that implements it.
 */
public final class ServiceBinding {
    public final Class<?> contract;
    public final Class<?> implementation;

    public ServiceBinding(Class<?> contract, Class<?> implementation) {
        this.contract = contract;
        this.implementation = implementation;
    }
}
