/*
 * Holds a record's serialized bytes, starting empty; setData stores the given array itself rather
 * than a copy.
 */
package app.paging;

public abstract class BaseRecord {

	public long recordType;
	public byte[] data = new byte[0];

	public void setData(byte[] data) {
		this.data = data;
	}

	public abstract void readFields();

	public abstract void writeFields();
}
