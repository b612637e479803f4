package app.core;

/**
 * An entry that a ScopedKey is made for; keys compare their entries with equals.
 */
public interface ScopeEntry {
}
