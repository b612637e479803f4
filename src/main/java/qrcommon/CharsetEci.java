package qrcommon;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

import java.nio.charset.Charset;

/**
 * Adapter: a character set chosen by an ECI segment of a 2D code, over ZXing's CharacterSetECI.
 */
public final class CharsetEci {
    public final CharacterSetECI eci;

    private CharsetEci(CharacterSetECI eci) {
        this.eci = eci;
    }

    /** The character set of ECI value, or null when the value is not known. */
    public static CharsetEci getCharacterSetECIByValue(int value) {
        try {
            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(value);
            return eci == null ? null : new CharsetEci(eci);
        } catch (FormatException e) {
            return null;
        }
    }

    public Charset getCharset() {
        return eci.getCharset();
    }
}
