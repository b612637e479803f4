/*
 * Carries one of many unrelated deferred actions as a Runnable. The kind code chosen at
 * construction picks a branch in run(), and target and argument hold that branch's inputs. Each
 * branch casts them to the types it expects, so a mismatched pair throws ClassCastException when
 * the task runs. Several branches end by throwing rather than returning.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Message;

import com.torlarel.app.activity.BarcodeScannerActivity;
import com.torlarel.app.customView.BottomNavigationBubbleAbove;
import com.torlarel.app.customView.BottomNavigationViewWithIndicator;

import logging.IbgLogger;

import iq.y_2;

import lq.b0_2;
import lq.c0_2;

import n3.t_2;

import com.google.zxing.Result;

import u2.p_2;
import kotlin.coroutines.Continuation;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Both constructors fill the same three fields; only the parameter order differs, so callers
     * must match the order they use.
     */
    public RunnableTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public RunnableTask(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Cases 0 and 1 do the same thing for two bottom navigation bar types: they read the
            // selected item id and pass it back to selectItem with false.
            case 0: {
                BottomNavigationBubbleAbove navigationBar = (BottomNavigationBubbleAbove) argument;
                int activeIndex = navigationBar.getSelectedItemId();
                int i = BottomNavigationBubbleAbove.DEFAULT_VALUE;
                navigationBar.selectItem(activeIndex, false);
                break;
            }
            case 1: {
                BottomNavigationViewWithIndicator navigationBar = (BottomNavigationViewWithIndicator) argument;
                int activeIndex = navigationBar.getSelectedItemId();
                int i = BottomNavigationViewWithIndicator.DEFAULT_VALUE;
                navigationBar.selectItem(activeIndex, false);
                break;
            }
            case 2: {
                IbgLogger.log(target);
                throw null;
            }

            // Every message code lands in the default branch. For example, what = 7 throws
            // AssertionError("Unknown handler message received: 7").
            case 3: {
                Message payload = (Message) target;
                switch (payload.what) {
                    default:
                        String message = "Unknown handler message received: " + payload.what;
                        throw new AssertionError(message);
                }
            }
            // Wraps the exception in an unchecked RuntimeException so it can escape run(), which
            // cannot declare checked exceptions.
            case 4: {
                Exception th = (Exception) target;
                RuntimeException runtimeException;

                runtimeException = new RuntimeException(th);
                throw runtimeException;
            }
            // Same pattern as case 3, but the message has no space before the code, giving
            // "Unhandled stats message.7" for what = 7.
            case 5: {
                Message payload = (Message) target;
                switch (payload.what) {
                    default:
                        String message = "Unhandled stats message." + payload.what;
                        throw new AssertionError(message);
                }
            }
            // The finally block disposes d even when delivering the error throws, so cleanup
            // happens on both paths.
            case 6: {
                Object pair = argument;
                try {
                    iq.f_2 delayed = (iq.f_2) pair;
                    Throwable error = (Throwable) target;
                    delayed.a.a(error);
                } finally {
                    iq.f_2 delayed = (iq.f_2) pair;
                    delayed.d.dispose();
                }

                break;
            }
            case 7: {
                iq.f_2 pair = (iq.f_2) argument;
                Object item = target;
                pair.a.b(item);
                break;
            }
            case 8: {
                xp.k_2 pair = ((iq.l_2) argument).a;
                y_2 t = (y_2) target;
                ((xp.h_2) pair).n(t);
                break;
            }
            case 9: {
                lq.g_2 pair = (lq.g_2) target;
                lq.k_2 scheduler = (lq.k_2) argument;

                cq.b_2.replace(pair.b, scheduler.b(pair));

                break;
            }

            case 10: {
                b0_2 pair = ((b0_2) target);
                c0_2 annotatedConsumer = (c0_2) argument;
                pair.getClass();
                annotatedConsumer.getClass();

                throw null;
            }
            case 11: {

                nr.g_2 pair = (nr.g_2) target;
                or.c_2 action = (or.c_2) argument;
                ((nr.h_2) pair).z(action);
                break;
            }
            // A null camera gives a null wrapper, which is still passed to setupCameraPreview
            // rather than skipped.
            case 12: {
                p_2 pair = ((p_2) argument);
                rr.a_2 scannerView = ((rr.a_2) ((t_2) pair.c).a);
                Camera camera = (Camera) target;
                rr.d_2 cameraWrapper = camera != null ? new rr.d_2(camera, pair.b) : null;
                scannerView.setupCameraPreview(cameraWrapper);
                break;
            }
            // The handler is read and the field cleared before the result is delivered. A second
            // run on the same view therefore finds null and finishes the activity only once. The
            // activity returns RESULT_OK with the decoded text under the "barcode" extra.
            case 13: {
                scanner.ScannerView scannerView = (scanner.ScannerView) argument;

                scanner.ScanResultHandler resultHandler = scannerView.resultHandler;
                scannerView.resultHandler = null;

                preview.CameraPreview cameraPreview = scannerView.b;

                if (cameraPreview != null) {
                    cameraPreview.b();
                }

                if (resultHandler != null) {
                    BarcodeScannerActivity activity = (BarcodeScannerActivity) resultHandler;
                    Result result = (Result) target;
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("barcode", result.getText()));

                    activity.finish();
                }
                break;
            }
            // Kind 14, and any other code, resumes the intercepted continuation with a failure
            // result holding the exception, so the suspended coroutine resumes by throwing it.
            default: // 14
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((Continuation) target).resumeWith(kotlin.ResultKt.createFailure((Exception) argument));
                break;
        }
    }
}
