/*
 * Runs one of three frame actions chosen by mode: 0 clears a stream id from the connection's
 * pending set, 1 sends a stream reset carrying errorCode, and any other value sends a ping with
 * its flag set to true. The owner must be a Connection for modes 0 and 1 and a ConnectionReader
 * otherwise, or the cast fails.
 */
package net.lorralin;

import fields.BindingFields;
import app.taskrunner.Task;

import java.io.IOException;

public final class FrameTask extends Task {
	public final int mode;
	public final int streamId;
	public final int errorCode;
	public final Object owner;

	public FrameTask(String name, Object owner, int streamId, int errorCode, int mode) {
		super(name, true);
		this.mode = mode;
		this.owner = owner;
		this.streamId = streamId;
		this.errorCode = errorCode;
	}

	@Override
	public long runOnce() {
		switch (mode) {
			case 0: {
				((Connection) owner).observer.getClass();
				BindingFields.checkValue(errorCode, "errorCode");
				synchronized ((Connection) owner) {
					((Connection) owner).pendingStreamIds.remove(streamId);
				}
				return -1;
			}
			case 1: {
				Connection connection = (Connection) owner;
				try {
					if (false) {
						throw (IOException) null;
					}
					connection.getClass();
					BindingFields.checkValue(errorCode, "statusCode");
					connection.writer.rstStream(streamId, errorCode);
				} catch (IOException e) {
					// A failed reset write closes the whole connection with codes 2/2 and the
					// cause.
					connection.close(2, 2, e);
				}
				return -1;
			}
			default: {
				Connection connection = ((ConnectionReader) owner).connection;
				connection.getClass();
				try {
					if (false) {
						throw (IOException) null;
					}
					// streamId and errorCode are passed as the ping's two int arguments.
					connection.writer.ping(true, streamId, errorCode);
				} catch (IOException e) {
					connection.close(2, 2, e);
				}
				return -1;
			}
		}
	}
}
