/*
 * Closes the held ImageProxy once an operation completes, after null checks on the image and the
 * operation, and does so whatever the kind value is.
 */
package app.injection;

import app.core.AppUtils;

import androidx.camera.core.ImageProxy;

import app.task.CompletionCallback;
import app.task.Operation;

import app.carwash.CarWashScannerFragment;

public final class ImageCloseAction implements CompletionCallback {
   public final int kind;
   public final ImageProxy image;

   public ImageCloseAction(ImageProxy proxy, int inc) {
      this.kind = inc;
      this.image = proxy;
   }

   @Override
   public final void onComplete(Operation it) {
      try {
         int currentKind = this.kind;
         AutoCloseable imageProxy = this.image;
         switch(currentKind){
            default:
               String[] permissions = CarWashScannerFragment.PERMISSIONS_CAMERA;
               AppUtils.requireNonNullParameter(imageProxy, "$imageProxy");
               AppUtils.requireNonNullParameter(it, "it");
               // Closing the proxy returns its frame to CameraX so the analyzer can receive the
               // next one.
               imageProxy.close();
               return;
            case 0:
               AppUtils.requireNonNullParameter(imageProxy, "$imageProxy");
               AppUtils.requireNonNullParameter(it, "it");
               imageProxy.close();
         }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at run time, so any Throwable, checked or not, escapes unwrapped
      // and undeclared, and the method never returns normally.
      throw (T) thrown;
   }
}
