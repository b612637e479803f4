package hi;

/** An event of the SDK's core (user, network, session change): its type and value. */
public class a_2 {
    public final String type;
    public final String value;

    public a_2(String type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return "CoreEvent(" + type + ", " + value + ")";
    }
}
