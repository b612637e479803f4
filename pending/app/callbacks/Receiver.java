package app.callbacks;

import core.CallbackBase;

/**
 * Declares nothing of its own; every member comes from CallbackBase.
 */
public interface Receiver extends CallbackBase {

}
