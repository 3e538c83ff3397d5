/*
 * Resets one stream with code 9, then removes its id from the connection's pending set under the
 * connection lock. The five-argument constructor sets mode 0 and the four-argument one sets mode
 * 1. Both branches of runOnce run the same steps, so the mode does not change the outcome, and I/O
 * failures are swallowed.
 */
package net.lorralin;

import app.taskrunner.Task;

import java.io.IOException;
import java.util.List;

public final class RstStreamTask extends Task {
	public final int mode;
	public final Connection connection;
	public final int streamId;
	public final List headers;

	public RstStreamTask(String name, Connection connection, int streamId, List headers, boolean onHeaders) {
		super(name, true);
		this.mode = 0;
		this.connection = connection;
		this.streamId = streamId;
		this.headers = headers;
	}

	public RstStreamTask(String name, Connection connection, int streamId, List headers) {
		super(name, true);
		this.mode = 1;
		this.connection = connection;
		this.streamId = streamId;
		this.headers = headers;
	}

	@Override
	public long runOnce() {
		switch (mode) {
			case 1: {
				connection.observer.getClass();
				try {
					if (false) {
						throw (IOException) null;
					}
					connection.writer.rstStream(streamId, 9);
					// Skipped if the reset write throws, which leaves the id in the pending set.
					synchronized (connection) {
						connection.pendingStreamIds.remove(streamId);
					}
				} catch (IOException ignored) {
				}
				return -1;
			}
			default: {
				connection.observer.getClass();
				try {
					if (false) {
						throw (IOException) null;
					}
					connection.writer.rstStream(streamId, 9);
					synchronized (connection) {
						connection.pendingStreamIds.remove(streamId);
					}
				} catch (IOException ignored) {
				}
				return -1;
			}
		}
	}
}
