package uploads;

/**
 * The upload that belongs to one recorded screen history: id keys the work on its file, and
 * screenName is the screen it shows, cleared when that screen's step is deleted.
 */
public final class Uploader {
    public final String id;
    public String screenName;

    public Uploader(String id, String screenName) {
        this.id = id;
        this.screenName = screenName;
    }
}
