package app.network2;

/**
 * One named value of a request: a header, or a parameter of its body. The constructor takes the
 * value first and the name second.
 */
public final class NameValue {
    public final Object value;
    public final String name;

    public NameValue(Object value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return "RequestParameter{key='" + this.name + "', value=" + this.value + '}';
    }
}
