package app.core;

import com.google.firebase.encoders.EncodingException;
import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import encoding.ValueSink;
import java.io.IOException;
import proto.FieldEncoder;

public final class ValueEncoderContext implements ValueSink {
	public final int mode;
	public final EncoderContext sink;
	public FieldDescriptor field;
	public boolean encoded;
	public boolean compact;

	public ValueEncoderContext(EncoderContext sink, int mode) {
		this.mode = mode;
		switch (mode) {
			case 0:
				this.encoded = false;
				this.compact = false;
				this.sink = sink;
				break;
			case 1:
				this.encoded = false;
				this.compact = false;
				this.sink = sink;
				break;
			default:
				this.encoded = false;
				this.compact = false;
				this.sink = sink;
		}
	}

	@Override
	public final ValueSink addString(String value) throws IOException {
		switch (this.mode) {
			case 0:
				this.markEncoded();
				MapEntryFields holder = (MapEntryFields) this.sink;
				FieldDescriptor field = this.field;
				boolean isCompact = this.compact;
				holder.encodeString(field, value, isCompact);
				return this;
			default:
				this.markEncoded();
				FieldEncoder docEncoder = (FieldEncoder) this.sink;
				field = this.field;
				isCompact = this.compact;
				docEncoder.encodeString(field, value, isCompact);
				return this;
		}
	}

	@Override
	public final ValueSink addBoolean(boolean value) throws IOException {
		switch (this.mode) {
			case 0:
				this.markEncoded();
				MapEntryFields holder = (MapEntryFields) this.sink;
				FieldDescriptor field = this.field;
				int number = value ? '\u0001' : '\u0000';
				boolean isCompact = this.compact;
				holder.encodeInt(field, number, isCompact);
				return this;
			default:
				this.markEncoded();
				FieldEncoder docEncoder = (FieldEncoder) this.sink;
				field = this.field;
				number = value ? '\u0001' : '\u0000';
				isCompact = this.compact;
				docEncoder.encodeInt(field, number, isCompact);
				return this;
		}
	}

	public final void markEncoded() {
		switch (this.mode) {
			case 0:
				if(this.encoded) {
					throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
				} else {
					this.encoded = true;
				}
				break;
			case 1:
				if(this.encoded) {
					throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
				} else {
					this.encoded = true;
				}
				break;
			default:
				if(this.encoded) {
					throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
				} else {
					this.encoded = true;
				}
		}
	}
}
