/*
 * A one-argument callback that takes a string and, if the owning DiscountElementHolder has a
 * callback, opens it as a Feature with the WEBSITE route type. It does nothing when the callback
 * is null and always returns Unit.
 */
package app.discounts.feed;

import app.callbacks.Transformer;
import kotlin.Unit;
import app.dialogs.RouteType;
import kotlin.jvm.internal.Lambda;
import navigation.ActionCallback;

import com.torlarel.app.model.Feature;

public final class WebsiteClickHandler extends Lambda implements Transformer {
    public final DiscountElementHolder owner;

    public WebsiteClickHandler(DiscountElementHolder elementHolder) {
        // Arity 1: the callback receives exactly one argument.
        super(1);
        this.owner = elementHolder;
    }

    @Override
    public final Object transform(Object obj) {
        // The argument must be a String; anything else throws ClassCastException.
        String str = (String) obj;
        ActionCallback actionCallback = this.owner.callback;
        if (actionCallback != null) {
            actionCallback.openFeature(new Feature(str, RouteType.WEBSITE.getRouteType()));
        }
        return Unit.INSTANCE;
    }
}
