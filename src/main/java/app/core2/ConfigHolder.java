/*
 * Holds one Storage reference, fixed at construction and exposed as a public final field.
 */
package app.core2;

import storage.Storage;

public final class ConfigHolder {
    public final Storage config;

    public ConfigHolder(Storage config){
        this.config = config;
    }
}
