/*
 * Acts as a component factory: when the container asks for the component, it looks up the Android
 * Context, passes it to the stored extractor to get a string, and builds an a_2 from the fixed
 * identifier and that string.
 */
package app.chats;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class SettingsProvider implements ComponentFactory {
    public final String _identifier;
    public final LibraryVersionComponent.VersionExtractor _storeResolver;

    public SettingsProvider(String identifier, LibraryVersionComponent.VersionExtractor storeResolver) {
        this._identifier = identifier;
        this._storeResolver = storeResolver;
    }

    @Override
    public final Object create(ComponentContainer multiFactory) {
        Context context = (Context) multiFactory.get(Context.class);
        String storeId = (String) this._storeResolver.extract(context);
        return new a_2(this._identifier, storeId);
    }
}
