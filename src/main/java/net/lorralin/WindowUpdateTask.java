/*
 * Writes one window update for streamId with the given increment; if the write fails, the whole
 * connection is closed with codes 2/2 and the cause.
 */
package net.lorralin;

import app.taskrunner.Task;

import java.io.IOException;

public final class WindowUpdateTask extends Task {
	public final Connection connection;
	public final int streamId;
	public final long increment;

	public WindowUpdateTask(String name, Connection connection, int streamId, long increment) {
		super(name, true);
		this.connection = connection;
		this.streamId = streamId;
		this.increment = increment;
	}

	@Override
	public long runOnce() {
		Connection connection = this.connection;
		try {
			connection.writer.windowUpdate(streamId, increment);
		} catch (IOException e) {
			connection.close(2, 2, e);
		}
		return -1;
	}
}
