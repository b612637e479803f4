package models;

/**
 * One row of the user attributes table: a key/value pair that belongs to a user uuid. type tells
 * where the attribute came from, and isAnonymous marks attributes of a user that is not
 * identified.
 */
public class UserAttribute {
    public final String key;
    public final String value;
    public final String uuid;
    public final boolean isAnonymous;
    public final int type;

    public UserAttribute(String key, String value, String uuid, boolean isAnonymous, int type) {
        this.key = key;
        this.value = value;
        this.uuid = uuid;
        this.isAnonymous = isAnonymous;
        this.type = type;
    }
}
