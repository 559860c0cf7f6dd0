/*
 * Holds a cursor, page index and page size, and converts them to and from tagged long pairs in the
 * inherited data bytes; writeFields encodes them, readFields decodes them.
 */
package app.paging;

public class PageQuery extends BaseRecord {

	/**
	 * A negative cursor is never written, so on decode it stays -1.
	 */
	public long cursor = -1;
	public long pageIndex = 0;
	public long pageSize = 10;
	public PageQuery() {
		recordType = 4L;
	}

	@Override
	public String toString() {
		String out = Strings.get("",951,24,48) + data.length + Strings.get("",975,23,2) + cursor + Strings.get("",998,3,54);
		out +=Strings.get("",1001,22,94) + pageIndex + Strings.get("",1023,26,81) + pageSize;
		return out; 
	}
	@Override
	public void readFields() {
		FieldStream stream = new FieldStream(data);
		// field tags: 6 = cursor, 1 = page index, 7 = page size
		while (stream.hasRemaining()) {
			long tag = stream.readLong(null);
			if(tag == 6L) {
				this.cursor = stream.readLong(null);
			}

			else if(tag == 1L) {
				this.pageIndex = stream.readLong(null);
			}
			else if(tag == 7L) {
				this.pageSize = stream.readLong(null);
			}
		}
	}
	@Override
	public void writeFields() {

		FieldStream stream = new FieldStream();

		if (cursor >= 0) {
			stream.writeLong(6L);
			stream.writeLong(this.cursor);
		}
		// A zero index or size is omitted, and the decoder then keeps the field initializer's
		// value: 0 for the index, 10 for the size.
		if (pageIndex > 0) {
			stream.writeLong(1L);
			stream.writeLong(this.pageIndex);
		}
		if (pageSize > 0) {
			stream.writeLong(7L);
			stream.writeLong(this.pageSize);
		}
		this.setData(stream.toBytes());
	}
}
