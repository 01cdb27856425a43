/*
 * Unit tests of ActionProvider.compareItems on documents built in memory, with no activity or
 * database.
 */
package com.tallarix.server.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.actions.util.EnumCompares;

import org.junit.Test;

public class ActionProviderTest {

	/**
	 * Each array gives COL1 then COL2 of one item, and items are added in the order given.
	 */
	private static PdaDocument document(String[]... cols) {
		PdaDocument document = new PdaDocument();
		for (String[] col : cols) {
			PdaDocumentitem item = new PdaDocumentitem();
			item.setCol1(col[0]);
			item.setCol2(col[1]);
			document.addPdaDocumentitem(item);
		}
		return document;
	}

	@Test
	public void reportsFirstFailingItem() {
		// Items (3,2), (2,4) and (1,9) with LESS_THAN on columns 1 and 2: the first passes, the
		// second fails as 2 < 4, and the third is never reached, so the message is the prefix plus
		// that pair.
		PdaDocument document = document(new String[] { "3", "2" }, new String[] { "2", "4" }, new String[] { "1", "9" });
		assertEquals("Too few 2 < 4",
				ActionProvider.compareItems(document, "Too few", EnumCompares.LESS_THAN, 1, 2).getMessage());
	}

	@Test
	public void skipsItemsWithoutFirstValue() {
		// None of these items is reported: a null COL1, a COL1 of "0" (even though 0 < 5) and an
		// empty COL2 all pass, so the shared OK instance comes back, checked by identity.
		PdaDocument document = document(new String[] { null, "5" }, new String[] { "0", "5" }, new String[] { "5", "" });
		assertSame(ResponseActionAll.OK, ActionProvider.compareItems(document, "Too few", EnumCompares.LESS_THAN, 1, 2));
	}
}
