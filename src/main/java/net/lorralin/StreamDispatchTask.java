/*
 * Hands a newly received stream to the connection's listener. If the listener throws an
 * IOException, the failure is logged at level 4 with the connection name, and the stream is closed
 * with code 2 and that exception.
 */
package net.lorralin;

import platform.PlatformLogger;
import app.taskrunner.Task;

import java.io.IOException;
import java.util.List;

public final class StreamDispatchTask extends Task {

	public final Stream stream;
	public final ConnectionReader reader;
	public final List headers;

	public StreamDispatchTask(String name, Stream stream, ConnectionReader reader, List headers) {
		super(name, true);
		this.stream = stream;
		this.reader = reader;
		this.headers = headers;
	}

	@Override
	public long runOnce() {
		try {
			if (false) {
				throw (IOException) null;
			}
			reader.connection.listener.onStream(stream);
		} catch (IOException e) {
			PlatformLogger logger = PlatformLogger.current;
			PlatformLogger.current.getClass();
			PlatformLogger.log(4, "Http2Connection.Listener failure for " + reader.connection.connectionName, e);
			try {
				if (false) {
					throw (IOException) null;
				}
				// An IOException from this close is swallowed, so runOnce still returns -1.
				stream.close(2, e);
			} catch (IOException ignored) {
			}
		}
		return -1;
	}
}
