/*
 * A Kotlin function object that receives StoreData and fills the fragment's toolbar header. It
 * sets a star icon for the default store, an optional status dot and status text, and the store
 * address. Every write goes through the fragment's binding, which must be assigned before the
 * callback fires. It returns Unit, as Function1 callers expect.
 */
package app.discount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.StoreData;
import com.torlarel.app.store.models.Status;

import databinding.AnimationBinding;
import databinding.ContentBinding;
import databinding.ToolbarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreDataCallback extends Lambda implements Function1 {
    public final DiscountListFragment fragment;

    public StoreDataCallback(DiscountListFragment discountListFragment) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.fragment = discountListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        StoreData storeData = (StoreData) object;
        DiscountListFragment fragment = this.fragment;
        // Only a default store sets the star; a non-default store leaves the icon unchanged.
        if (storeData.defaultStore) {
            AnimationBinding animationBinding = fragment.binding;
            if (animationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) ((ToolbarBinding) ((ContentBinding) animationBinding.motionHeader).sdv).starIcon).setImageResource(R.drawable.ic_star);
        }
        AppVersion appVersion = fragment.appVersion;
        AppVersion.AppConfig appConfig;
        // the status line is only shown for store navigator version 2
        if (appVersion != null && (appConfig = appVersion.getAppConfig()) != null && appConfig.storeNavigatorVersion == 2) {
            AnimationBinding animationBinding = fragment.binding;
            if (animationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View dot = ((ToolbarBinding) ((ContentBinding) animationBinding.motionHeader).sdv).dot;
            Status status = storeData.status;
            String text = status != null ? status.getText() : null;
            // The dot and the status text follow one rule. Both are shown (0) when the status text
            // is non-empty, and both are removed (8) when the status or its text is null or empty,
            // so an empty string hides them.
            dot.setVisibility(text != null && text.length() != 0 ? 0 : 8);
            AnimationBinding animationBinding2 = fragment.binding;
            if (animationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View statusView = (TextView) ((ToolbarBinding) ((ContentBinding) animationBinding2.motionHeader).sdv).status;
            Status status1 = storeData.status;
            String text1 = status1 != null ? status1.getText() : null;
            statusView.setVisibility(text1 != null && text1.length() != 0 ? 0 : 8);
            AnimationBinding animationBinding3 = fragment.binding;
            if (animationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView statusText = (TextView) ((ToolbarBinding) ((ContentBinding) animationBinding3.motionHeader).sdv).status;
            Status status2 = storeData.status;
            // The text is set even while hidden, so a null status clears the earlier text.
            statusText.setText(status2 != null ? status2.getText() : null);
        }
        // Runs for every store whatever the version or default flag. getLocationData() is
        // dereferenced directly, so StoreData without location data throws here after the header
        // has been partly updated.
        AnimationBinding animationBinding = fragment.binding;
        if (animationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) ((ToolbarBinding) ((ContentBinding) animationBinding.motionHeader).sdv).address).setText(storeData.getLocationData().getAddress());
        return Unit.INSTANCE;
    }
}
