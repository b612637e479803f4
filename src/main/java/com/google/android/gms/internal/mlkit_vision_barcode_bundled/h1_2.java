package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * A role of the shared stateless helpers (BugReportStore, SubtitleDecoderFactory) in the barcode
 * scanner's code; no caller reaches them through it.
 */
public interface h1_2 {
}
