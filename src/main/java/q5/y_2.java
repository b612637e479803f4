package q5;

import java.util.regex.Pattern;

/** Codec helpers: a matches a codec profile number in a codecs string ("1", "v2"). */
public final class y_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private y_2() {
    }
}
