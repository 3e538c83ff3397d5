package net.lorralin;

import java.io.IOException;

/**
 * Computes the length that remains after the padding of a frame is taken off.
 */
public abstract class Padding {
	public static int subtractPadding(int length, int flags, int padSubtractionLength) throws IOException {
		// With flag 0x8 set, one more byte is taken off the length.
		if ((flags & 0x8) != 0) length--;
		// For example, length 10 with flag 0x8 gives 9. Padding 4 leaves 5, padding 9 leaves 0,
		// and padding 10 throws.
		if (padSubtractionLength > length) {
			throw new IOException(
					androidx.compose.foundation.layout.a.j(padSubtractionLength, length, "PROTOCOL_ERROR padding ", " > remaining length "));
		}
		return length - padSubtractionLength;
	}
}
