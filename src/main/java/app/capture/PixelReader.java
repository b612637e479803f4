/*
 * Runnable that reads the current GL surface into a caller-supplied IntBuffer and then counts down
 * a latch, so that a waiting thread knows the pixels are ready. It must run on a thread that has a
 * current EGL context.
 */
package app.capture;

import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public final class PixelReader implements Runnable {

    public final IntBuffer _pixelBuffer;
    public final CountDownLatch _readySignal;
    public final int height;
    public final int width;

    public PixelReader (
        final int bufferWidth,
        final int bufferHeight,
        final IntBuffer pixels,
        final CountDownLatch ready) {

        super ();

        this.width = bufferWidth;
        this.height = bufferHeight;
        this._pixelBuffer = pixels;
        this._readySignal = ready;
    }

    @Override
    public final void run () {
        final EGL10 egl10 = (EGL10) EGLContext.getEGL ();
        // eglWaitGL and glFinish make pending GL rendering complete before the read.
        egl10.eglWaitGL ();
        final GL10 gl10 = (GL10) egl10.eglGetCurrentContext ().getGL ();

        gl10.glFinish ();

        try {
            Thread.sleep (200);
        } catch (InterruptedException e) { /* just ignore */ }
        // Reads from origin (0,0), the lower-left corner in GL, as RGBA bytes, so the buffer must
        // hold width × height ints.
        gl10.glReadPixels (
            0,
            0,
            this.width,
            this.height + 0,
            GL10.GL_RGBA,
            GL10.GL_UNSIGNED_BYTE,
            this._pixelBuffer);

        this._readySignal.countDown();
    }
}
