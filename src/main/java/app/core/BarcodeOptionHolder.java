/*
 * Holds one shared instance each of w2_2 and x2_2, created once when the class loads and exposed
 * as public constants.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x2_2;

public abstract class BarcodeOptionHolder {

    public static final w2_2 OPTIONS_ONE = new w2_2();

    public static final x2_2 OPTIONS_TWO = new x2_2();
}
