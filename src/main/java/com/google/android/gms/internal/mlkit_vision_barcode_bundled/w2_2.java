package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * One of the two shared option objects that BarcodeOptionHolder creates when it loads; no state,
 * it only stands for its option.
 */
public final class w2_2 {
    @Override
    public String toString() {
        return "w2_2";
    }
}
