/*
 * Loading the class sets ZERO to 0 and creates one a_2 instance, which is not kept.
 */
package app.util.io;

import app.util.io.a_2;

public abstract class IoConstants {
    public static final int ZERO;
    static {
        ZERO = 0;
        new a_2();
    }
}
