package app.media;

import android.content.Context;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

import app.dispatch4.DataTuple;
import app.player.MediaTimeline;
import app.player.PlayerError;
import app.player.TrackFormat;
import app.source.Location;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.Objects;

/**
 * The player listener that keeps playback statistics and reports them to the platform's media
 * metrics (a PlaybackSession, API 31): per playback session the bytes and time loaded, the
 * formats played, the playback state, network type and errors. The tasks of this package and
 * DispatchTask.handleEvents fill its fields; sessions come from its UsageTracker.
 */
public final class UsageStats implements Target, SessionListener {
    public final Context context;
    public final PlaybackSession playbackSession;
    /** Elapsed realtime when this listener was made; event times are reported relative to it. */
    public final long startTimeMs;
    public final UsageTracker sessionTracker;
    /** The same tracker as sessionTracker. */
    public final UsageTracker tracker;
    /** Bytes loaded per session id. */
    public final HashMap<String, Long> amountTotals = new HashMap<>();
    /** Load time, in ms, per session id. */
    public final HashMap<String, Long> countTotals = new HashMap<>();

    /** The metrics of the active session; null while no session is active. */
    public Object metricsBuilder;
    public String activeSessionId;
    public PlayerError pendingError;
    public DataTuple pendingVideoFormat;
    public DataTuple pendingAudioFormat;
    public DataTuple pendingTextFormat;
    public TrackFormat currentVideoFormat;
    public TrackFormat currentAudioFormat;
    public TrackFormat currentTextFormat;
    public int currentPlaybackState;
    public int currentNetworkType;
    /** The reason of the last position discontinuity. */
    public int lastReason;
    /** Set while a seek (discontinuity reason 1) is under way. */
    public boolean flagged;
    public boolean playerErrored;
    public boolean hasUnreportedEvents;
    /** The data type of the last failed load (see SourceInfo.type). */
    public int errorType;
    /** Load state of the last failed load; 4 means it failed while loading the manifest. */
    public int loadState;
    public int flaggedEvents;
    public int droppedFrames;
    public int playedFrames;

    public UsageStats(Context context, PlaybackSession playbackSession) {
        this.context = context.getApplicationContext();
        this.playbackSession = playbackSession;
        this.startTimeMs = SystemClock.elapsedRealtime();
        this.sessionTracker = new UsageTracker(this);
        this.tracker = this.sessionTracker;
    }

    @Override
    public final void onSessionCreated(EventStamp eventStamp, String sessionId) {
    }

    /** A content session becomes active: its metrics start afresh. Ads keep the content's. */
    @Override
    public final void onSessionActive(EventStamp eventStamp, String sessionId) {
        if (eventStamp.periodId != null && eventStamp.periodId.isAd()) {
            return;
        }
        finishCurrentSession();
        activeSessionId = sessionId;
        metricsBuilder = new PlaybackMetrics.Builder().setPlayerName("ExoPlayerLib").setPlayerVersion("2.19.1");
        maybeUpdateTimeline(eventStamp.timeline, eventStamp.periodId);
    }

    /** Reports the metrics of the active session when it is the one that ended. */
    @Override
    public final void onSessionFinished(EventStamp eventStamp, String sessionId) {
        boolean ad = eventStamp.periodId != null && eventStamp.periodId.isAd();
        if (!ad && sessionId.equals(activeSessionId)) {
            finishCurrentSession();
        }
        countTotals.remove(sessionId);
        amountTotals.remove(sessionId);
    }

    /**
     * Sets the stream type, playback type and duration of the active session's media from the
     * window that periodId's period belongs to.
     */
    public final void maybeUpdateTimeline(MediaTimeline timeline, Location periodId) {
        PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) metricsBuilder;
        if (builder == null || periodId == null || timeline.getIndexOfPeriod(periodId.uid) == -1) {
            return;
        }
        MediaTimeline.Period period = timeline.getPeriod(periodId.uid, new MediaTimeline.Period());
        Timeline.Window window = timeline.timeline.getWindow(period.index, new Timeline.Window());
        builder.setStreamType(streamType(window.mediaItem));
        if (window.durationUs != C.TIME_UNSET && !window.isPlaceholder && !window.isDynamic && !window.isLive()) {
            builder.setMediaDurationMillis(Util.usToMs(window.durationUs));
        }
        builder.setPlaybackType(window.isLive() ? PlaybackMetrics.PLAYBACK_TYPE_LIVE : PlaybackMetrics.PLAYBACK_TYPE_VOD);
        hasUnreportedEvents = true;
    }

    private static int streamType(MediaItem mediaItem) {
        if (mediaItem.localConfiguration == null) {
            return PlaybackMetrics.STREAM_TYPE_UNKNOWN;
        }
        int contentType = Util.inferContentTypeForUriAndMimeType(mediaItem.localConfiguration.uri, mediaItem.localConfiguration.mimeType);
        switch (contentType) {
            case C.CONTENT_TYPE_HLS:
                return PlaybackMetrics.STREAM_TYPE_HLS;
            case C.CONTENT_TYPE_DASH:
                return PlaybackMetrics.STREAM_TYPE_DASH;
            case C.CONTENT_TYPE_SS:
                return PlaybackMetrics.STREAM_TYPE_SS;
            default:
                return PlaybackMetrics.STREAM_TYPE_OTHER;
        }
    }

    /** Whether a pending format may be reported now: it belongs to the active session. */
    public final boolean canReportFormat(DataTuple pending) {
        return pending != null && pending.label.equals(sessionTracker.currentSessionId);
    }

    public final void reportVideoFormat(int reason, long timeMs, TrackFormat format) {
        if (Objects.equals(currentVideoFormat, format)) {
            return;
        }
        if (currentVideoFormat == null && reason == 0) {
            reason = 1;
        }
        currentVideoFormat = format;
        reportTrackChange(TrackChangeEvent.TRACK_TYPE_VIDEO, timeMs, format, reason);
    }

    public final void reportAudioFormat(int reason, long timeMs, TrackFormat format) {
        if (Objects.equals(currentAudioFormat, format)) {
            return;
        }
        if (currentAudioFormat == null && reason == 0) {
            reason = 1;
        }
        currentAudioFormat = format;
        reportTrackChange(TrackChangeEvent.TRACK_TYPE_AUDIO, timeMs, format, reason);
    }

    public final void reportTextFormat(int reason, long timeMs, TrackFormat format) {
        if (Objects.equals(currentTextFormat, format)) {
            return;
        }
        if (currentTextFormat == null && reason == 0) {
            reason = 1;
        }
        currentTextFormat = format;
        reportTrackChange(TrackChangeEvent.TRACK_TYPE_TEXT, timeMs, format, reason);
    }

    /**
     * A track of this type changed to format (null: turned off). The selection reason 1 initial,
     * 2 manual, 3 adaptive maps to the platform's change reason; anything else is "other".
     */
    private void reportTrackChange(int type, long timeMs, TrackFormat format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type).setTimeSinceCreatedMillis(timeMs - startTimeMs);
        if (format != null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
            builder.setTrackChangeReason(reason == 1 ? TrackChangeEvent.TRACK_CHANGE_REASON_INITIAL
                    : reason == 2 ? TrackChangeEvent.TRACK_CHANGE_REASON_MANUAL
                    : reason == 3 ? TrackChangeEvent.TRACK_CHANGE_REASON_ADAPTIVE
                    : TrackChangeEvent.TRACK_CHANGE_REASON_OTHER);
            if (format.containerMimeType != null) {
                builder.setContainerMimeType(format.containerMimeType);
            }
            if (format.sampleMimeType != null) {
                builder.setSampleMimeType(format.sampleMimeType);
            }
            if (format.codecs != null) {
                builder.setCodecName(format.codecs);
            }
            if (format.getBitrate() != -1) {
                builder.setBitrate(format.getBitrate());
            }
            if (format.width != -1) {
                builder.setWidth(format.width);
            }
            if (format.height != -1) {
                builder.setHeight(format.height);
            }
            if (format.channelCount != -1) {
                builder.setChannelCount(format.channelCount);
            }
            if (format.sampleRate != -1) {
                builder.setAudioSampleRate(format.sampleRate);
            }
            if (format.language != null) {
                builder.setLanguage(format.language);
            }
            if (format.frameRate != -1f) {
                builder.setVideoFrameRate(format.frameRate);
            }
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        }
        hasUnreportedEvents = true;
        playbackSession.reportTrackChangeEvent(builder.build());
    }

    /** Sends the active session's metrics (when anything happened) and starts from nothing. */
    private void finishCurrentSession() {
        PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) metricsBuilder;
        if (builder != null && hasUnreportedEvents) {
            builder.setVideoFramesDropped(droppedFrames);
            builder.setVideoFramesPlayed(playedFrames);
            Long networkTimeMs = countTotals.get(activeSessionId);
            builder.setNetworkTransferDurationMillis(networkTimeMs == null ? 0 : networkTimeMs);
            Long networkBytes = amountTotals.get(activeSessionId);
            builder.setNetworkBytesRead(networkBytes == null ? 0 : networkBytes);
            builder.setStreamSource(networkBytes != null && networkBytes > 0
                    ? PlaybackMetrics.STREAM_SOURCE_NETWORK : PlaybackMetrics.STREAM_SOURCE_UNKNOWN);
            playbackSession.reportPlaybackMetrics(builder.build());
        }
        metricsBuilder = null;
        activeSessionId = null;
        droppedFrames = 0;
        playedFrames = 0;
        currentVideoFormat = null;
        currentAudioFormat = null;
        currentTextFormat = null;
        hasUnreportedEvents = false;
    }

    /** The platform's DRM error code for a MediaDrm error code. */
    public static int drmErrorCode(int mediaDrmErrorCode) {
        switch (Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode)) {
            case PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED:
                return PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
            case PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED:
                return PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED;
            case PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION:
                return PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION;
            case PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR:
                return PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR;
            case PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED:
                return PlaybackErrorEvent.ERROR_DRM_DEVICE_REVOKED;
            default:
                return PlaybackErrorEvent.ERROR_DRM_OTHER;
        }
    }
}
