package app.security;

/**
 * An SDK core event: what it is about (type, such as "session" or "features") and what happened
 * (value, such as "started" or "fetched"). Posted through CoreServices.registerPlugin and read by
 * the subscribers' setListener/onEvent. It is the core event that the subscribers take as hi.a_2.
 */
public final class TypeValuePair extends hi.a_2 {

    public TypeValuePair(String type, String value) {
        super(type, value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypeValuePair)) return false;
        TypeValuePair that = (TypeValuePair) other;
        return java.util.Objects.equals(this.type, that.type) && java.util.Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.type, this.value);
    }

    @Override
    public String toString() {
        return "SDKCoreEvent(type=" + this.type + ", value=" + this.value + ")";
    }
}
