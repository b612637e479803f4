/*
 * A final, concrete BridgeBase built only through its no-argument constructor.
 */
package app.bridge;

import app.base.BridgeBase;

public final class DefaultBridge extends BridgeBase {

    public DefaultBridge() {
        super();
    }
}
