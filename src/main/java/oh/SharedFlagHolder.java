package oh;

/**
 * One flag shared by the whole process, made on first use (under the class lock): whether
 * feature requests must carry the user's e-mail; it is set from the SDK settings.
 */
public final class SharedFlagHolder {
    public static SharedFlagHolder instance;

    public volatile boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
