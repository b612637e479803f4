/*
 * Holds a crash report's custom key and value as an immutable value: the constructor rejects
 * nulls, so equals, hashCode and toString use both fields with no null checks, and two pairs with
 * equal strings compare and hash alike.
 */
package app.keyvalue;

/**
 * One custom key and its value, as a crash report stores them. Both are non-null.
 */
public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyValuePair)) return false;
        KeyValuePair that = (KeyValuePair) other;
        return this.key.equals(that.key) && this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        // Mixes the two string hashes with the constant 1000003, so pairs with key and value
        // swapped usually hash differently.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CustomAttribute{key=" + this.key + ", value=" + this.value + "}";
    }
}
