/*
 * Reads or writes one long preference: kind 1 stages value under key on the owner's editor and
 * returns the editor for chaining, and any other kind reads the key from the owner's store with
 * value as the default. accept only casts its argument to Target.
 */
package app.media;

import app.exceptions.ResultTask;
import app.storage.KeyValueStore2;
import app.storage.PrefsEditor;
import app.util.Consumer;

public final class ValueTask implements Consumer, ResultTask {

    public final int kind;

    public final Object owner;

    public final long value;
    public final Object key;

    public ValueTask(Object obj, Object obj2, long value, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.key = obj2;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ((Target) obj).getClass();
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        String str = (String) this.key;
        Object obj = this.owner;
        long value = this.value;
        switch (kind) {
            case 1:
                PrefsEditor prefsEditor = (PrefsEditor) obj;
                // putLong only stages the change on the editor; nothing is committed here.
                prefsEditor.editor.putLong(str, value);
                return prefsEditor;
            default:
                KeyValueStore2 store = (KeyValueStore2) obj;
                return store.prefs.getLong(str, value);
        }
    }
}
