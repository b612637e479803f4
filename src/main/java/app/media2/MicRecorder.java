/*
 * Microphone audio source that pairs an AAC encoder configuration with a background HandlerThread.
 * start builds a dispatcher on the caller's Looper for callbacks, starts the background thread,
 * and then hands further work to a MicHandler on that thread by sending message 0.
 */
package app.media2;

import android.media.AudioRecord;
import android.os.HandlerThread;
import android.os.Looper;

import app.core.MediaCallback;
import app.dispatch.CallbackHandler;
import app.reports.MultiTaskHandler;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MicRecorder implements AudioSource {
    public final AacEncoderConfig aacConfig;
    /**
     * 12 is the platform's AudioFormat.CHANNEL_IN_STEREO value.
     */
    public final int channelConfig = 12;
    public MicHandler handler;
    public CallbackHandler dispatcher;
    public AudioRecord audioRecord;
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final int sampleRate = 44100;
    public MediaCallback callback;
    public final int byteRate = 88200;
    public final HandlerThread thread = new HandlerThread("MicRecorder");
    public LinkedHashMap pending = new LinkedHashMap(2);

    public MicRecorder(MultiTaskHandler multiTaskHandler) {
        this.aacConfig = new AacEncoderConfig(multiTaskHandler);
    }

    @Override // app.media2.AudioSource
    public final void start() {
        // start must be called on a thread with a prepared Looper; otherwise it throws
        // NullPointerException before changing any state.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            throw new NullPointerException("Should prepare in HandlerThread");
        }
        // The callback reference is captured here, so it has to be assigned before start.
        // Reassigning the field later does not change what this dispatcher was given.
        this.dispatcher = new CallbackHandler(myLooper, this.callback, 4);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        this.thread.start();
        MicHandler micHandler = new MicHandler(this, this.thread.getLooper());
        this.handler = micHandler;
        micHandler.sendEmptyMessage(0);
    }
}
