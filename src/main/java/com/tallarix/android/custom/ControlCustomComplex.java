package com.tallarix.android.custom;

import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

/**
 * Customisations that need more than a flag: the LeadBolt wall and computed item values.
 */
public interface ControlCustomComplex {

	/**
	 * Empty when the app has no LeadBolt wall.
	 */
	String getLeadBoltWallUrl();

	/**
	 * Null means no computed value; ControlCustomFactoryComplex always returns null.
	 */
	String getConnectedValue(PdaDocument pdaDocument, PdaDocumentitem pdaDocumentitem, VisionDbHelper visionDbHelper, Long dtid);
}
