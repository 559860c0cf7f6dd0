/*
 * Checks PageQuery by writing fields on one object and reading them into a fresh one, which
 * receives the writer's data array through setData.
 */
package app.paging;

import static org.junit.Assert.*;

import org.junit.Test;

public class PageQueryTest {

	private static PageQuery readBack(PageQuery query) {
		query.writeFields();
		PageQuery read = new PageQuery();
		read.setData(query.data);
		read.readFields();
		return read;
	}

	@Test
	public void readsBackAllFields() {
		PageQuery query = new PageQuery();
		query.cursor = 5;
		query.pageIndex = 3;
		query.pageSize = 50;
		PageQuery read = readBack(query);
		assertEquals(5, read.cursor);
		assertEquals(3, read.pageIndex);
		assertEquals(50, read.pageSize);
		assertNotNull(read.toString());
	}

	@Test
	public void defaultsWritePageSizeAlone() {
		PageQuery query = new PageQuery();
		PageQuery read = readBack(query);
		// A default query must serialize to exactly 16 bytes yet still read back cursor -1,
		// pageIndex 0 and pageSize 10.
		assertEquals(16, query.data.length);
		assertEquals(-1, read.cursor);
		assertEquals(0, read.pageIndex);
		assertEquals(10, read.pageSize);
	}
}
