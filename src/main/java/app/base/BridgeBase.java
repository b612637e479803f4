package app.base;

/**
 * Base of the bridges a dispatcher keeps as its target; a bridge carries no state of its own
 * here, its subclasses add what they bridge.
 */
public abstract class BridgeBase {

    protected BridgeBase() {
    }
}
