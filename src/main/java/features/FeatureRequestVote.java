package features;

/**
 * A new feature request as the user filled it in: who sends it (name, e-mail, the device's user
 * id), its title and its description.
 */
public final class FeatureRequestVote {
    public final String name;
    public final String email;
    public final String uuid;
    public String title;
    public String description;

    public FeatureRequestVote(String name, String email, String uuid) {
        this.name = name;
        this.email = email;
        this.uuid = uuid;
    }
}
