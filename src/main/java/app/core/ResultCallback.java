/*
 * Abstract callback receiving either the detected TaggedHolder or the failure's Throwable.
 */
package app.core;

import app.holder2.TaggedHolder;

public abstract class ResultCallback {
	public abstract void onSuccess(TaggedHolder detected);

	public abstract void onFailure(Throwable exception);
}
