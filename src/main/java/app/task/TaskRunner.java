package app.task;

import android.graphics.Bitmap;

import app.chat2.AssetDownloadCallback;
import app.chat2.BitmapCallback;
import app.chat2.FileClickListener;
import app.chat2.MessageViewHolder;

import diagnostics.DiagnosticsReporter;

import session.SessionStoreImpl;

/**
 * A posted step that carries its target and one payload; the kind says what they are:
 * 25 and 26 put a loaded bitmap into the chat message's view (target the BitmapCallback),
 * 27 makes a downloaded chat file open on click (target the AssetDownloadCallback, payload the
 * AssetEntity), 15 records that an APM session was closed (target the session's CaptureState,
 * payload the closed record), 16 starts the APM session of a core session (target the
 * SessionStoreImpl, payload the core session).
 */
public final class TaskRunner implements Runnable {

    public final Object target;
    public final Object payload;
    public final int kind;

    public TaskRunner(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
            case 26:
                ((BitmapCallback) target).applyBitmap((Bitmap) payload);
                return;
            case 27: {
                AssetDownloadCallback callback = (AssetDownloadCallback) target;
                MessageViewHolder holder = (MessageViewHolder) callback.target.holder;
                // The downloaded file opens when its message is tapped.
                if (holder != null && holder.videoAttachmentImage != null) {
                    holder.videoAttachmentImage.setOnClickListener(new FileClickListener(this));
                }
                return;
            }
            case 15: {
                app.camera.CaptureState state = (app.camera.CaptureState) target;
                DiagnosticsReporter logger = ((SessionStoreImpl) state.data).logger;
                logger.log("Session closed: " + payload);
                return;
            }
            case 28:
                // The chats sync that a ChatSyncScheduler posted (target the scheduler).
                ((app.messaging.ChatSyncScheduler) target).runSync();
                return;
            case 16:
            default: {
                SessionStoreImpl store = (SessionStoreImpl) target;
                coresession.CoreSession coreSession = (coresession.CoreSession) payload;
                store.startSession(new apmsession.ApmSession(java.util.UUID.randomUUID().toString(), coreSession.id,
                        coreSession.os, coreSession.appVersion, coreSession.userUuid, 0L,
                        coreSession.startTimestampMicros, System.nanoTime(), coreSession.getVersion(), 0));
                store.logger.log("Session started: " + payload);
                return;
            }
        }
    }
}
