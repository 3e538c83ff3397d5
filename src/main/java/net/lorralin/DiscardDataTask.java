/*
 * Drops data that arrives for a stream. It skips byteCount bytes from the source buffer and resets
 * the stream with code 9. Then, under the connection lock, it removes the stream's id from the
 * pending set; I/O failures are ignored.
 */
package net.lorralin;

import buffer.Buffer2;
import app.taskrunner.Task;

import java.io.IOException;

public final class DiscardDataTask extends Task {

	public final Connection connection;
	public final int streamId;
	public final Buffer2 source;
	public final int byteCount;

	public DiscardDataTask(String name, Connection connection, int streamId, Buffer2 source, int byteCount, boolean inFinished) {
		super(name, true);
		this.connection = connection;
		this.streamId = streamId;
		this.source = source;
		this.byteCount = byteCount;
	}

	@Override
	public long runOnce() {
		try {
			if (false) {
				throw (IOException) null;
			}
			connection.observer.getClass();
			// If the skip throws, both the reset and the removal from the pending set are skipped.
			source.skip(byteCount);
			connection.writer.rstStream(streamId, 9);
			synchronized (connection) {
				connection.pendingStreamIds.remove(streamId);
			}
		} catch (IOException ignored) {
		}
		return -1;
	}
}
