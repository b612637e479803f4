package app.chats;

import android.content.Context;

import oa.g_2;
import oa.z_2;

public final class SettingsProvider implements g_2 {
    public final String _identifier;
    public final e_2 _storeResolver;

    public SettingsProvider(String identifier, e_2 storeResolver) {
        this._identifier = identifier;
        this._storeResolver = storeResolver;
    }

    @Override
    public final Object n(z_2 multiFactory) {
        // The store id is resolved from the Context on every call, and each call builds a new a_2.
        Context context = (Context) multiFactory.a(Context.class);
        String storeId = this._storeResolver.m(context);
        return new a_2(this._identifier, storeId);
    }
}
