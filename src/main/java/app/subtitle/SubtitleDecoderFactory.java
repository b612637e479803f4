/*
 * Gathers small, independent adapters behind one class that implements many unrelated callback
 * interfaces. These cover choosing a subtitle decoder by MIME type, packing 6-bit character values
 * into codewords for an EncoderContext, parsing settings JSON with an expiry time, comparing
 * versions for a Session, and logging, lifecycle and media-source hooks. The class has no instance
 * fields, so the only shared state is the static instance that ensureInstance creates.
 * decodeSubtitleBytes uses unpackGroup to turn each group of up to four values into bytes, and
 * isTextMimeType accepts exactly the types createDecoder builds.
 */
package app.subtitle;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;
import android.text.Spannable;

import androidx.annotation.NonNull;

import app.animation.ECBlock;
import app.core.AppUtils;
import app.core.dispatch.ActionDispatcher;
import app.crashlytics.model.AppSettings;
import app.crashlytics.model.TimedAppRecord;
import app.encoding.Encoder;
import app.symbols.SymbolInfo;
import app.encoding.state.EncoderContext;
import app.features.FeatureFlags;
import logging.IbgLogger;
import com.google.android.exoplayer2.Format;
import app.reporting.ErrorHandler;
import app.selection.Session;
import app.session.CoreHelper;
import app.session2.ThreadScheduler;
import app.session3.SessionFactory;
import app.session3.VersionQuery;
import app.settings.SettingsParser;
import app.source.SourceItem;
import app.tasks.ScheduledTask;
import com.google.android.exoplayer2.text.ExoplayerCuesDecoder;
import app.text.DecoderFactory;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.cea.Cea608Decoder;
import com.google.android.exoplayer2.text.cea.Cea708Decoder;
import com.google.android.exoplayer2.text.dvb.DvbDecoder;
import com.google.android.exoplayer2.text.webvtt.Mp4WebvttDecoder;
import com.google.android.exoplayer2.text.pgs.PgsDecoder;
import com.google.android.exoplayer2.text.ssa.SsaDecoder;
import com.google.android.exoplayer2.text.subrip.SubripDecoder;
import com.google.android.exoplayer2.text.ttml.TtmlDecoder;
import com.google.android.exoplayer2.text.tx3g.Tx3gDecoder;
import com.google.android.exoplayer2.text.webvtt.WebvttDecoder;
import app.video.MediaInitializer;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubtitleDecoderFactory implements ErrorHandler, MediaInitializer, Lifecycle, DecoderFactory, SessionFactory, SettingsParser, com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2, Encoder, ScheduledTask {
    /**
     * Only ensureInstance assigns this, and it holds the class lock while it checks and sets it.
     */
    public static SubtitleDecoderFactory instance;

    public SubtitleDecoderFactory() {
    }

    public SubtitleDecoderFactory(IbgLogger logger) {
    }

    public SubtitleDecoderFactory(SingletonToken token) {
    }

    public SubtitleDecoderFactory(Object obj) {
    }

    public SubtitleDecoderFactory(VariantToken token) {
    }

    // Packs up to four 6-bit values into up to three bytes.
    @NonNull
    public static String unpackGroup(@NonNull StringBuilder stringBuilder) {
        int length = stringBuilder.length();
        // An empty builder has no value to pack, so it is rejected.
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char charAt = stringBuilder.charAt(0);
        // Absent positions count as 0, so the shift sum below also works for one to three values.
        char c = length >= 2 ? stringBuilder.charAt(1) : 0;
        char c2 = length >= 3 ? stringBuilder.charAt(2) : 0;
        char charAt2 = length >= 4 ? stringBuilder.charAt(3) : 0;
        // '\f' is 12. Example: values 1, 2, 3, 4 give 0x40000 + 0x2000 + 0xC0 + 4 = 0x420C4, which
        // splits into the bytes 0x04, 0x20 and 0xC4.
        int i = (charAt << 18) + (c << '\f') + (c2 << 6) + charAt2;
        char b1 = (char) ((i >> 16) & 255);
        char b2 = (char) ((i >> 8) & 255);
        char b3 = (char) (i & 255);
        StringBuilder sb = new StringBuilder(3);
        sb.append(b1);
        // One value yields one byte, two values yield two, and three or more yield three, so a
        // short final group emits fewer bytes.
        if (length >= 2) {
            sb.append(b2);
        }
        if (length >= 3) {
            sb.append(b3);
        }
        return sb.toString();
    }

    @NonNull
    public static ActionDispatcher newCombinedSource(@NonNull SourceItem... sources) {
        return new ActionDispatcher(sources, 9);
    }

    @NonNull
    public static String resourceName(int i, @NonNull Context context) {
        AppUtils.requireNonNullParameter(context, "context");
        String name;
        // 16777215 is 0xFFFFFF, so ids with a zero top byte become decimal text without a lookup.
        // An id that Resources cannot find also falls back to its decimal text instead of
        // throwing.
        if (i <= 16777215) {
            name = String.valueOf(i);
        } else {
            try {
                name = context.getResources().getResourceName(i);
            } catch (Resources.NotFoundException e) {
                name = String.valueOf(i);
            }
            AppUtils.requireNonNullConcat(name, "try {\n                co….toString()\n            }");
        }
        return name;
    }

    public static Path createLinePath(float x, float y, float endX, float endY) {
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * The class lock makes the check and the creation atomic, so concurrent first calls create one
     * instance.
     */
    public static synchronized void ensureInstance() {
        synchronized (SubtitleDecoderFactory.class) {
            if (instance == null) {
                instance = new SubtitleDecoderFactory((SingletonToken) null);
            }
        }
    }

    @Override // Lifecycle
    public final void addListener(@NonNull LifecycleListener listener) {
        listener.onStart();
    }

    @Override // Lifecycle
    public final void removeListener(@NonNull LifecycleListener listener) {
    }

    public float getScale(float currentHeight, float currentWidth) {
        return 1.0f;
    }

    @NonNull
    public final SubtitleDecoder createDecoder(@NonNull Format format) {
        String str = format.sampleMimeType;
        if (str != null) {
            // Only the DVB, Tx3g, SSA and CEA-708 decoders receive initializationData.
            List list = format.initializationData;
            switch (str) {
                case "application/dvbsubs":
                    return new DvbDecoder(list);
                case "application/pgs":
                    return new PgsDecoder();
                case "application/x-mp4-vtt":
                    return new Mp4WebvttDecoder();
                case "text/vtt":
                    return new WebvttDecoder();
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(list);
                case "text/x-ssa":
                    return new SsaDecoder(list);
                case "application/cea-608":
                case "application/x-mp4-cea-608":
                    // Both CEA-608 types share one decoder, which is given the type string and the
                    // format's accessibility channel.
                    return new Cea608Decoder(str, format.accessibilityChannel, Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS);
                case "text/x-exoplayer-cues":
                    return new ExoplayerCuesDecoder();
                case "application/cea-708":
                    return new Cea708Decoder(format.accessibilityChannel, list);
                case "application/x-subrip":
                    return new SubripDecoder();
                case "application/ttml+xml":
                    return new TtmlDecoder();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + str);
    }

    @Override
    public final void logError(@NonNull Object obj) {
        com.bumptech.glide.f_2.n("IBG-BR", "something went wrong while getting Visual User Steps File Observable", (Throwable) obj);
    }

    @Override
    public final void applyDataSource(@NonNull MediaMetadataRetriever mediaMetadataRetriever, @NonNull Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public boolean supportsSpans(@NonNull Spannable text) {
        return false;
    }

    /**
     * Matches the same twelve types that createDecoder handles, so a true result means
     * createDecoder will not throw for this format. A null type matches none of them, and a new
     * decoder case needs a matching entry here.
     */
    public final boolean isTextMimeType(@NonNull Format format) {
        String str = format.sampleMimeType;
        return "text/vtt".equals(str) || "text/x-ssa".equals(str) || "application/ttml+xml".equals(str) || "application/x-mp4-vtt".equals(str) || "application/x-subrip".equals(str) || "application/x-quicktime-tx3g".equals(str) || "application/cea-608".equals(str) || "application/x-mp4-cea-608".equals(str) || "application/cea-708".equals(str) || "application/dvbsubs".equals(str) || "application/pgs".equals(str) || "text/x-exoplayer-cues".equals(str);
    }

    @Override // Encoder
    public final void decodeSubtitleBytes(@NonNull EncoderContext encoderContext) {
        StringBuilder sb2 = new StringBuilder();
        String str = encoderContext.message;
        while (encoderContext.hasMoreCharacters()) {
            int current = encoderContext.currentChar();
            char c2 = (char) current;
            // Codes 32 to 63 keep their value and codes 64 to 94 drop 64, so '@' becomes 0 and 'A'
            // becomes 1. Any other code is illegal.
            if (current >= 32 && current <= 63) {
                c2 = (char) current;
            } else if (current < 64 || current > 94) {
                ThreadScheduler.illegalCharacter(c2);
                throw null;
            } else {
                c2 = (char) (current - 64);
            }
            sb2.append(c2);
            encoderContext.position++;
            // A full group of four is packed and cleared. If lookAhead then finds fewer than 4 of
            // the next characters, the loop sets nextEncoding to 0 and stops.
            if (sb2.length() >= 4) {
                String unpackGroup = unpackGroup(sb2);
                StringBuilder sb3 = (StringBuilder) encoderContext.codewords;
                sb3.append(unpackGroup);
                sb2.delete(0, 4);
                int lookAhead = ThreadScheduler.lookAhead(str, encoderContext.position, 4);
                if (lookAhead != 4) {
                    encoderContext.nextEncoding = 0;
                    break;
                }
            }
        }
        // 31 closes the group. With nothing pending the builder holds only this marker, giving
        // length 1; otherwise the marker follows one to three pending values.
        sb2.append((char) 31);
        try {
            int length = sb2.length();
            if (length == 0) {
                return;
            }
            boolean rewind = true;
            // When only the marker is left, the symbol is sized for the current codewords and
            // grown by one if the unread input exceeds the spare capacity. If the rest then fits
            // and at most 2 codewords are spare, the marker is not written. Example: capacity 10,
            // 8 codewords used and 1 character left give spare 2 and remaining 1, so the method
            // returns.
            if (length == 1) {
                encoderContext.updateSymbolInfo(encoderContext.getCodewordCount());
                int i = ((SymbolInfo) encoderContext.symbolInfo).dataCapacity;
                int c3 = encoderContext.getCodewordCount();
                int i2 = i - c3;
                int length2 = str.length() - encoderContext.trailingSkip;
                int i3 = encoderContext.position;
                int i4 = length2 - i3;
                if (i4 > i2) {
                    encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + 1);
                    i2 = ((SymbolInfo) encoderContext.symbolInfo).dataCapacity - encoderContext.getCodewordCount();
                }
                if (i4 <= i2 && i2 <= 2) {
                    return;
                }
            }
            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            // rewind is cleared when input remains or when more than two values are pending.
            int restChars = length - 1;
            String unpackGroup2 = unpackGroup(sb2);
            boolean f = encoderContext.hasMoreCharacters();
            if (f || restChars > 2) {
                rewind = false;
            }
            // With one or two pending values and at least 3 spare codewords after them, the symbol
            // is resized for the full packed group, and the group is kept instead of rewound.
            if (restChars <= 2) {
                encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + restChars);
                int i7 = ((SymbolInfo) encoderContext.symbolInfo).dataCapacity;
                int c4 = encoderContext.getCodewordCount();
                int i8 = i7 - c4;
                if (i8 >= 3) {
                    encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + unpackGroup2.length());
                    rewind = false;
                }
            }
            // Rewinding drops the chosen symbol size and moves position back over the pending
            // characters so they are read again. Otherwise the packed group is appended; for
            // example, two values plus the marker give length 3 and pack into 3 bytes.
            if (rewind) {
                encoderContext.symbolInfo = null;
                encoderContext.position -= restChars;
            } else {
                ((StringBuilder) encoderContext.codewords).append(unpackGroup2);
            }
        } finally {
            encoderContext.nextEncoding = 0;
        }
    }

    @Override
    @NonNull
    public final TimedAppRecord parseSettingsJson(@NonNull CoreHelper helper, @NonNull JSONObject jsonObject) throws JSONException {
        long currentTimeMillis;
        jsonObject.optInt("settings_version", 0);
        int optInt2 = jsonObject.optInt("cache_duration", 3600);
        // getJSONObject and getString throw JSONException if "app", "session" or "features", or
        // any of the four app strings, is missing. The opt reads fall back to defaults:
        // update_required false, max_custom_exception_events 8 and collect_reports true.
        JSONObject jSONObject = jsonObject.getJSONObject("app");
        AppSettings appSession = new AppSettings(jSONObject.getString("status"), jSONObject.getString("url"), jSONObject.getString("reports_url"), jSONObject.getString("ndk_reports_url"), null, jSONObject.optBoolean("update_required", false), 0, 0);
        ECBlock ecBlock = new ECBlock(jsonObject.getJSONObject("session").optInt("max_custom_exception_events", 8), 4, 5);
        FeatureFlags featureFlags = new FeatureFlags(jsonObject.getJSONObject("features").optBoolean("collect_reports", true));
        // Widening to long before multiplying by 1000 keeps large durations from overflowing int.
        // Example: the default of 3600 gives an expiry 3,600,000 ms after now.
        long j = optInt2;
        // An explicit expires_at takes precedence over cache_duration; optLong gives 0 if the
        // value is not numeric.
        if (jsonObject.has("expires_at")) {
            currentTimeMillis = jsonObject.optLong("expires_at");
        } else {
            // getClass makes a null helper fail with NullPointerException.
            helper.getClass();
            currentTimeMillis = System.currentTimeMillis() + (j * 1000);
        }
        return new TimedAppRecord(currentTimeMillis, appSession, ecBlock, featureFlags);
    }

    @Override // ScheduledTask
    public final void rethrowError(@NonNull Throwable th) {
        // Wraps any throwable, checked or not, in an unchecked RuntimeException.
        throw new RuntimeException("Request threw uncaught throwable", th);
    }

    @Override
    @NonNull
    public final Session createSession(@NonNull Context context, @NonNull String str, @NonNull VersionQuery versionQuery) {
        // selection is 0 when both versions are 0, 1 when the remote version is at least the local
        // one, and -1 otherwise. Example: local 3 and remote 5 give 1, local 5 and remote 3 give
        // -1, and equal non-zero versions give 1.
        Session session = new Session(2);
        session.localVersion = versionQuery.queryVersion(context, str);
        int queryVersionFlagged = versionQuery.queryVersionFlagged(context, str, true);
        session.remoteVersion = queryVersionFlagged;
        int i = session.localVersion;
        if (i == 0 && queryVersionFlagged == 0) {
            session.selection = 0;
            return session;
        }
        if (queryVersionFlagged >= i) {
            session.selection = 1;
            return session;
        }
        session.selection = -1;
        return session;
    }
}
