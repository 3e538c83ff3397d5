package net.lorralin;

/** A listener that closes each stream it receives with code 8. */
public final class CancelingListener extends StreamListener {
	/**
	 * Every incoming stream is closed at once, so none is ever served.
	 */
	@Override
	public final void onStream(Stream stream) {
		stream.close(8, null);
	}
}
