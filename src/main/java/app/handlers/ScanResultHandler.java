package app.handlers;

import android.os.Build;
import android.os.VibrationEffect;

import app.carwash.CarWashScannerFragment;
import app.carwash.QrScannerFragment;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Takes the barcodes read from one camera frame: the first one with a value, unless a code was
 * already delivered (found), goes to the scanner screen. kind tells which screen: 3 the QR
 * scanner (it vibrates and hands the code to its view model), 4 the car-wash scanner.
 */
public final class ScanResultHandler implements Function1 {
    public final Ref.BooleanRef found;
    public final int kind;
    public final Object fragment;

    public ScanResultHandler(Ref.BooleanRef found, int kind, Object fragment) {
        this.found = found;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        List<Barcode> barcodes = (List<Barcode>) result;
        if (barcodes == null) {
            return Unit.INSTANCE;
        }
        for (Barcode barcode : barcodes) {
            String raw = barcode.getRawValue();
            if (raw == null || found.element) {
                continue;
            }
            found.element = true;
            if (kind == 3) {
                QrScannerFragment scanner = (QrScannerFragment) fragment;
                if (Build.VERSION.SDK_INT >= 26) {
                    scanner.getVibrator().vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    scanner.getVibrator().vibrate(200);
                }
                scanner.getViewModel().invoke(raw);
            } else {
                ((CarWashScannerFragment) fragment).onCodeScanned(raw);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
