/*
 * Reads documents of type APP from the database that TestData.openDatabase prepares, both as lists
 * and as single documents with their items. It also writes changes back through saveDocument and
 * saveDocumentTransact. Each test gets a new helper in setUp, which tearDown closes. The ids
 * helper turns a list into text such as "[1, 2, 3, 4]", so one assertion checks both which
 * documents came back and their order.
 */
package com.tallarix.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallarix.android.TestData;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Documents and their items read from the installed database, and a saved change read back. */
@RunWith(RobolectricTestRunner.class)
public class CommandDbDocumentTest {

	/**
	 * The document type id that every query here uses.
	 */
	private static final Long APP = Long.valueOf(950103);

	private VisionDbHelper dbHelper;

	@Before
	public void setUp() throws Exception {
		dbHelper = TestData.openDatabase();
	}

	@After
	public void tearDown() {
		dbHelper.close();
	}

	@Test
	public void documentsOfTypeAndByColumnValue() {
		PdaDocumentAppSessionBean bean = ControlPdaDocumentAppSession.getPdaDocumentAppSession();

		// With Boolean.FALSE all four documents of the type come back, in id order. The same call
		// also sets the bean's row count to 4.
		List<PdaDocument> all = CommandDbDocumentList.getListDocument(dbHelper, bean, APP, Boolean.FALSE);
		assertEquals("[1, 2, 3, 4]", ids(all));
		assertEquals(4, bean.getRowCount());
		assertEquals(APP, all.get(0).getCbadmDocumenttype().getId());
		assertEquals("Olimpijske igre", all.get(0).getValueString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2));

		// This overload keeps only documents whose COL13 equals the given value; "Rezultati" gives
		// documents 2 and 3.
		List<PdaDocument> byColumn = CommandDbDocumentList.getListDocument(dbHelper, bean, APP, "COL13", "Rezultati", Boolean.FALSE);
		assertEquals("[2, 3]", ids(byColumn));
		// the value is a parameter, so a quote in it is only a value
		assertEquals("[]", ids(CommandDbDocumentList.getListDocument(dbHelper, bean, APP, "COL13", "x' OR '1'='1", Boolean.FALSE)));
	}

	@Test
	public void documentWithItems() {
		// getDocument loads document 1 by type and id together with its items.
		PdaDocument doc = new CommandDbDocument().getDocument(dbHelper, APP, Long.valueOf(1));

		assertEquals("APP001", doc.getCode());
		List<PdaDocumentitem> items = doc.getPdaDocumentitemList();
		assertEquals(4, items.size());
		assertEquals(Long.valueOf(95010301), items.get(0).getCbadmDocitemtype().getId());
		// Items come back ordered by item type: the three of type 95010301 first, then the one of
		// type 95010302.
		assertEquals(Long.valueOf(95010302), items.get(3).getCbadmDocitemtype().getId());
		assertEquals("android.permission.VIBRATE", items.get(3).getValueString(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL1));
		// Each loaded item refers back to a document equal to the one that loaded it.
		assertEquals(doc, items.get(3).getPdaDocument());
	}

	@Test
	public void savedChangeIsReadBack() {
		PdaDocument doc = new CommandDbDocument().getDocument(dbHelper, APP, Long.valueOf(2));
		doc.setCol20("note");
		// The apostrophe in "O'Brien" checks that an item value containing a quote is written and
		// read back unchanged.
		doc.getPdaDocumentitemList().get(0).setValueString(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL3, "O'Brien");

		assertTrue(CommandDbDocument.saveDocument(dbHelper, doc));

		// A new read goes back to the database, so it sees only what the save wrote.
		PdaDocument read = new CommandDbDocument().getDocument(dbHelper, APP, Long.valueOf(2));
		assertEquals("note", read.getCol20());
		PdaDocumentitem item = read.getPdaDocumentitemList().get(0);
		assertEquals("O'Brien", item.getValueString(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL3));
		// COL1 still holds "icon.png", so saving the item left the columns it did not change as
		// they were.
		assertEquals("icon.png", item.getValueString(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL1));
		// only document 2 changed
		assertEquals(null, new CommandDbDocument().getDocument(dbHelper, APP, Long.valueOf(1)).getCol20());
	}

	@Test
	public void transactionalSaveWritesDocument() {
		PdaDocument doc = new CommandDbDocument().getDocument(dbHelper, APP, Long.valueOf(2));
		doc.setCol20("note");

		// The last two arguments are null. The document change is still written, and the call
		// returns true.
		assertTrue(CommandDbDocument.saveDocumentTransact(dbHelper, doc, null, null));

		assertEquals("note", new CommandDbDocument().getDocument(dbHelper, APP, Long.valueOf(2)).getCol20());
	}

	private static String ids(List<PdaDocument> list) {
		List<Long> ids = new ArrayList<Long>();
		for (PdaDocument doc : list) {
			ids.add(doc.getId());
		}
		return ids.toString();
	}
}
