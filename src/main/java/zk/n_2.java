package zk;

/**
 * What the SDK records about a session when it starts: the user (a), the SDK and device summary
 * (b), the SDK version (c) and the free memory of the device in MiB (d, -1 when unknown).
 */
public final class n_2 {
    public final String a;
    public final String b;
    public final String c;
    public final long d;

    public n_2(String user, String sdkInfo, String sdkVersion, long availableMemoryMb) {
        this.a = user;
        this.b = sdkInfo;
        this.c = sdkVersion;
        this.d = availableMemoryMb;
    }

    @Override
    public String toString() {
        return "session started: user=" + a + ", " + b + ", sdk=" + c + ", free memory=" + d + " MiB";
    }
}
