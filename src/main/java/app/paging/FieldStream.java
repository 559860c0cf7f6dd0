/*
 * Writes go to an internal buffer that toBytes reads out, while reads consume the array given at
 * construction, which is empty for the no-argument form.
 */
package app.paging;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

// Writes and reads fields as 8-byte big-endian values.
public class FieldStream {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ByteBuffer in;

	public FieldStream() {
		this(new byte[0]);
	}

	public FieldStream(byte[] data) {
		in = ByteBuffer.wrap(data);
	}

	public void writeLong(long value) {
		out.writeBytes(ByteBuffer.allocate(8).putLong(value).array());
	}

	public long readLong(String name) {
		// Throws BufferUnderflowException when fewer than 8 bytes remain.
		return in.getLong();
	}

	public boolean hasRemaining() {
		return in.hasRemaining();
	}

	public byte[] toBytes() {
		return out.toByteArray();
	}
}
