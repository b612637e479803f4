/*
 * Holds one immutable name/value pair; two pairs are equal when both fields match, and hash alike.
 */
package v4;

/**
 * One name/value pair of metadata kept with a stored event.
 */
public final class h_2 {
    public final String name;
    public final String value;

    public h_2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 that = (h_2) other;
        // Objects.equals treats two null names or values as equal, so null fields compare without
        // throwing.
        return java.util.Objects.equals(name, that.name) && java.util.Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, value);
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
