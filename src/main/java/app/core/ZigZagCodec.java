/*
 * Undoes zigzag encoding: 0, 1, 2, 3 decode to 0, -1, 1, -2.
 */
package app.core;

public abstract class ZigZagCodec {
	public static int decodeZigZagInt(int value) {
		return (value >>> 1) ^ -(value & 1);
	}

	public static long decodeZigZagLong(long value) {
		return (value >>> 1) ^ -(value & 1L);
	}
}
