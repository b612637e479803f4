/*
 * Finds a downloadable emoji font provider and turns it into a FontRequestEmojiCompatConfig, and
 * separately parses the emoji metadata stored inside a memory-mapped font file. The two static
 * methods share no state. createDefaultConfig sends its package queries and font-request building
 * through a TaggedDispatcher. parseMetadata walks the font's table directory to the metadata
 * payload and returns a MetadataRecord that points into that buffer.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.core.util.Preconditions;
import app.core2.TaggedDispatcher;
import app.dispatch.MultiTypeHolder;
import app.emoji.MetadataRecord;
import app.session.CoreHelper;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Iterator;

public abstract class EmojiConfigFactory {

    /**
     * Returns null rather than throwing when no suitable provider exists, when the provider's
     * package cannot be found, or when no font request is built; only a missing PackageManager
     * throws, through checkNotNull.
     */
    public static FontRequestEmojiCompatConfig createDefaultConfig(Context context) {
        TaggedDispatcher dispatcher = new TaggedDispatcher();
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        // Every query and lookup goes through the dispatcher's target cast to CoreHelper, so a
        // target of any other type makes this line throw ClassCastException.
        Iterator iterator = ((CoreHelper) (dispatcher.target)).queryResolveInfos(packageManager, new Intent("androidx.content.action.LOAD_EMOJI_FONT")).iterator();

        ProviderInfo providerInfo;
        boolean isSystemProvider;
        // Take the first provider that belongs to a system app.
        do {
            if (!iterator.hasNext()) {
                // When the candidates run out without a system provider, providerInfo is reset to
                // null, so the last non-system candidate examined is not used.
                providerInfo = null;
                break;
            }

            providerInfo = ((CoreHelper) (dispatcher.target)).getProviderInfoLegacy((ResolveInfo) iterator.next());
            if (providerInfo != null && providerInfo.applicationInfo != null) {
                // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM; a null ProviderInfo or a missing
                // applicationInfo counts as non-system, so the loop moves on instead of failing.
                isSystemProvider = (providerInfo.applicationInfo.flags & 1) == 1;
            } else {
                isSystemProvider = false;
            }
        } while (!isSystemProvider);

        FontRequest fontRequest;
        if (providerInfo != null) {
            try {
                fontRequest = dispatcher.buildFontRequest(providerInfo, packageManager);
            } catch (PackageManager.NameNotFoundException e) {
                // A failed package lookup is logged at wtf level and turned into a null request,
                // so the method falls through to returning a null config.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }

        FontRequestEmojiCompatConfig config;
        if (fontRequest != null) {
            config = new FontRequestEmojiCompatConfig(context, fontRequest);
        } else {
            config = null;
        }

        return config;
    }

    /**
     * Reads the OpenType table directory in big-endian order and finds the first "meta" table. It
     * then scans that table's data maps for an emoji entry and returns a record positioned on that
     * entry's payload. Any header it cannot follow ends in IOException.
     */
    public static MetadataRecord parseMetadata(MappedByteBuffer mappedBuffer) throws IOException {
        // Works on a duplicate so the caller's mapped buffer keeps its own position; the later
        // switch to little-endian order applies only to this copy.
        ByteBuffer buffer = mappedBuffer.duplicate();
        MultiTypeHolder reader = new MultiTypeHolder(buffer);
        // Skips the 4-byte sfnt version to reach the 16-bit table count.
        reader.skipBytes(4);
        // Masking with 0xFFFF reads the count unsigned, so a stored 0xFFFF becomes 65535 and is
        // rejected by the limit below rather than going negative.
        int tableCount = (((ByteBuffer) reader.value).getShort() & '\uffff');
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips the three 2-byte search fields after the count, leaving the reader at the first
        // 16-byte table record.
        reader.skipBytes(6);

        int index;
        int tag;
        long metaOffset = -1L;

        for (index = 0; index < tableCount; ++index) {
            tag = ((ByteBuffer) reader.value).getInt();
            // Each record holds tag, checksum, offset and length; the checksum and length are
            // skipped and only the offset is kept.
            reader.skipBytes(4);
            long tableOffset = reader.readUnsignedInt();
            reader.skipBytes(4);
            // "meta" table tag
            if (1835365473 == tag) {
                metaOffset = tableOffset;
                break;
            }
        }

        if (metaOffset != -1L) {
            // Moves forward from just past the matched record to the start of the meta table: if
            // meta is the third record the position is 12 + 3 × 16 = 60, so a meta offset of 200
            // skips 140 bytes.
            reader.skipBytes((int) (metaOffset - ((long) ((ByteBuffer) reader.value).position())));
            // Skips the 12 bytes of meta header that come before the data map count.
            reader.skipBytes(12);
            long dataMapCount = reader.readUnsignedInt();

            for (index = 0; index < dataMapCount; ++index) {
                tag = ((ByteBuffer) reader.value).getInt();
                long dataOffset = reader.readUnsignedInt();
                // The data length is read only to get past it; a map's offset is relative to the
                // meta table, which is why metaOffset is added when positioning below.
                reader.readUnsignedInt();
                // "Emji" or "emji" data tag
                if (1164798569 == tag || 1701669481 == tag) {
                    ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                    MetadataRecord record = new MetadataRecord();
                    // Header fields are big-endian but the emoji payload is read little-endian, so
                    // this switch has to come after the table walk and before the offsets below.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    // The first int of the payload is a relative offset to the root: at payload
                    // position 1000 holding 16, record.position becomes 1016.
                    int rootOffset = buffer.getInt(buffer.position());
                    int position = buffer.position() + rootOffset;
                    record.buffer = buffer;
                    record.position = position;
                    // The int stored at the root is subtracted, not added, to find the second
                    // offset, and the first short there becomes record.length; for example, 1016
                    // holding 8 gives offset 1008.
                    int offset = position - buffer.getInt(position);
                    record.offset = offset;
                    record.length = (record.buffer.getShort(offset));
                    return record;
                }
            }
        }

        // Reached when no meta table exists or when none of its data maps carries an emoji tag.
        throw new IOException("Cannot read metadata.");
    }
}
