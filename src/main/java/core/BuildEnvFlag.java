/*
 * Two build-environment flags: BE_DISABLE_SIGNING and BE_USERS_KEYS.
 */
package core;

public enum BuildEnvFlag {
    BE_DISABLE_SIGNING,
    BE_USERS_KEYS;

}
