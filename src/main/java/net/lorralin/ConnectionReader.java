/*
 * Drives the read side of an HTTP/2 connection. The first frame must be a SETTINGS preface; after
 * that, frames are read, with this object as their handler, until the reader reports the end.
 */
package net.lorralin;

import core.Empty;
import functions.Action;
import util.Util;

import java.io.IOException;

/**
 * Processes all incoming bytes of a HTTP/2 connection.
 */
public final class ConnectionReader implements Action {
	public final Connection connection;
	public final FrameReader frameReader;

	public ConnectionReader(Connection connection, FrameReader frameReader) {
		this.connection = connection;
		this.frameReader = frameReader;
	}

	@Override
	public final Object invoke() {
		Connection connection = this.connection;
		FrameReader frameReader = this.frameReader;

		try {
			if (!frameReader.nextFrame(true, this)) {
				throw new IOException("Required SETTINGS preface not received");
			}
			while (frameReader.nextFrame(false, this)) {
			}
		} catch (IOException e) {
			// Every exit closes both the connection and the frame reader. I/O errors use codes 2/2
			// and return normally, any other throwable uses 3/3 and is rethrown, and a clean end
			// uses 1/9.
			connection.close(2, 2, e);
			Util.closeQuietly(frameReader);
			return Empty.INSTANCE;
		} catch (Throwable e) {
			connection.close(3, 3, null);
			Util.closeQuietly(frameReader);
			throw e;
		}
		connection.close(1, 9, null);
		Util.closeQuietly(frameReader);
		return Empty.INSTANCE;
	}
}
