package eb;

/**
 * What the crash reporter tells the settings server about the app and device: a the app id, b
 * the device model, c the OS build version, d the OS display version, e the installation id, f
 * the instance identifier of the build, g the display version, h the build version of the app and
 * i where the app was installed from (a delivery mechanism code).
 */
public final class d_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final int i;

    public d_2(String a, String b, String c, String d, String e, String f, String g, String h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
