/*
 * Drives the microphone recording as messages on the recorder's own thread. Prepare builds and
 * starts the encoder, then the AudioRecord, sets the shared recording flag and starts a feed loop
 * that reposts itself; each queued input buffer also schedules a drain. The encoder belongs to
 * this handler, while the AudioRecord, the recording flag and the thread live on the recorder.
 * Stop and any failure run the same release path, which frees both and quits the thread.
 */
package app.media2;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.core.MediaCallback;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Runs the microphone recorder on its own thread. Message 0 prepares the AAC encoder and the
 * AudioRecord, 1 feeds recorded PCM into the encoder, 2 drains encoded output to the recorder's
 * callback, and 3 stops and releases both. Errors go to the callback on the caller's looper.
 */
public final class MicHandler extends Handler {
    public static final int MSG_PREPARE = 0;
    public static final int MSG_FEED_INPUT = 1;
    public static final int MSG_DRAIN_OUTPUT = 2;
    public static final int MSG_STOP = 3;

    /** Poll interval, in ms, between feeds while no input buffer is free. */
    private static final int POLL_DELAY_MS = 10;

    public final MicRecorder recorder;
    public MediaCodec encoder;
    /**
     * Set once at the end of a successful prepare; every input buffer's presentation time is
     * measured from it.
     */
    public long startTimeUs;
    /**
     * Reused by every drain pass; dequeueOutputBuffer fills it for the buffer it returns.
     */
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    public MicHandler(MicRecorder recorder, Looper looper) {
        super(looper);
        this.recorder = recorder;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PREPARE:
                prepare();
                return;
            case MSG_FEED_INPUT:
                feedInput();
                return;
            case MSG_DRAIN_OUTPUT:
                drainOutput();
                return;
            // Every code other than 0, 1 and 2 releases, not only MSG_STOP.
            default:
                release();
        }
    }

    private void prepare() {
        MicRecorder r = this.recorder;
        int minSize = AudioRecord.getMinBufferSize(r.sampleRate, r.channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns an error code, zero or below, when the rate or channel setup is
        // unsupported.
        if (minSize <= 0) {
            fail(new IllegalArgumentException("Bad arguments: getMinBufferSize(" + r.sampleRate + ", " + r.channelConfig + ")"));
            return;
        }
        try {
            MediaFormat format = r.aacConfig.createFormat();
            String codecName = r.aacConfig.codecName;
            // A codec name in the config wins over picking an encoder by the format's MIME type.
            this.encoder = codecName != null ? MediaCodec.createByCodecName(codecName)
                    : MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
            this.encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            this.encoder.start();
            AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, r.sampleRate, r.channelConfig,
                    AudioFormat.ENCODING_PCM_16BIT, minSize * 2);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                // It is freed here because release() only frees r.audioRecord, which has not been
                // set yet; the encoder that already started is stopped by fail's release.
                audioRecord.release();
                fail(new IllegalStateException("Bad arguments to new AudioRecord"));
                return;
            }
            // Stored before startRecording so that release() can stop it even if startRecording
            // throws.
            r.audioRecord = audioRecord;
            audioRecord.startRecording();
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        this.startTimeUs = SystemClock.elapsedRealtimeNanos() / 1000;
        // The flag has to be set before the first feed, or feedInput's guard would end the loop at
        // once.
        r.recording.set(true);
        sendEmptyMessage(MSG_FEED_INPUT);
    }

    private void feedInput() {
        MicRecorder r = this.recorder;
        // This guard turns feed messages that arrive after release or a failure into no-ops.
        if (!r.recording.get() || this.encoder == null || r.audioRecord == null) {
            return;
        }
        try {
            int index = this.encoder.dequeueInputBuffer(0);
            if (index >= 0) {
                ByteBuffer buffer = this.encoder.getInputBuffer(index);
                buffer.clear();
                int read = r.audioRecord.read(buffer, buffer.limit());
                // A negative read is an error code; it is queued as an empty buffer instead of
                // failing.
                if (read < 0) {
                    read = 0;
                }
                // Presentation time from the recording start; 88200 bytes are one second.
                long ptsUs = SystemClock.elapsedRealtimeNanos() / 1000 - this.startTimeUs;
                this.encoder.queueInputBuffer(index, 0, read, ptsUs, 0);
                // Both go to the same looper, so the drain runs before the next feed.
                sendEmptyMessage(MSG_DRAIN_OUTPUT);
                sendEmptyMessage(MSG_FEED_INPUT);
            } else {
                // A timeout of 0 returns a negative index when no input buffer is free, so the
                // feed is retried after POLL_DELAY_MS.
                sendEmptyMessageDelayed(MSG_FEED_INPUT, POLL_DELAY_MS);
            }
        } catch (RuntimeException e) {
            fail(e);
        }
    }

    private void drainOutput() {
        if (this.encoder == null) {
            return;
        }
        try {
            while (true) {
                // The timeout is 0, so any other negative index (no output yet) ends this drain
                // pass at the return below.
                int index = this.encoder.dequeueOutputBuffer(this.bufferInfo, 0);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    final MediaFormat format = this.encoder.getOutputFormat();
                    final MediaCallback formatCallback = (MediaCallback) this.recorder.dispatcher.callback;
                    if (formatCallback != null) {
                        // Reported for the AAC encoder config, the EncoderBase this recorder uses.
                        final AacEncoderConfig encoderConfig = this.recorder.aacConfig;
                        // The format and config are captured so the posted lambda can report them
                        // on the dispatcher's thread.
                        this.recorder.dispatcher.post(() -> formatCallback.onFormatChanged(encoderConfig, format));
                    }
                    continue;
                }
                if (index < 0) {
                    return;
                }
                MediaCallback callback = (MediaCallback) this.recorder.dispatcher.callback;
                if (callback != null) {
                    // The callback runs on this thread before the buffer goes back to the codec,
                    // so it must finish with the data before it returns.
                    callback.onOutputBuffer(index, this.bufferInfo);
                }
                this.encoder.releaseOutputBuffer(index, false);
            }
        } catch (RuntimeException e) {
            fail(e);
        }
    }

    private void release() {
        MicRecorder r = this.recorder;
        r.recording.set(false);
        // Pending feed and drain messages are dropped so none reach the released objects.
        removeCallbacksAndMessages(null);
        if (r.audioRecord != null) {
            r.audioRecord.stop();
            r.audioRecord.release();
            r.audioRecord = null;
        }
        if (this.encoder != null) {
            this.encoder.stop();
            this.encoder.release();
            this.encoder = null;
        }
        r.thread.quitSafely();
    }

    private void fail(Exception e) {
        // The error is posted before release so that the callback still receives it after this
        // thread quits.
        CallbackDispatcher dispatch = new CallbackDispatcher(this.recorder.dispatcher, this.recorder, e, 0);
        this.recorder.dispatcher.post(dispatch);
        release();
    }
}
