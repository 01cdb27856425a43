package com.tallarix.android.custom;

import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

/**
 * The complex customisation of this build: no LeadBolt wall and no computed values.
 */
public class ControlCustomFactoryComplex implements ControlCustomComplex {

	private static ControlCustomFactoryComplex instance;

	/**
	 * The same lazily created, synchronized single instance as ControlCustomFactory.
	 */
	public static synchronized ControlCustomFactoryComplex getInstance() {
		if (instance == null) {
			instance = new ControlCustomFactoryComplex();
		}
		return instance;
	}

	@Override
	public String getLeadBoltWallUrl() {
		// An empty string, not null, is what the interface asks for when the app has no wall.
		return "";
	}

	/**
	 * Whether documents of the type show a computed ("descriptor") item value.
	 */
	public boolean haveConnectedValue(Long dtid) {
		// Always false in this build, consistent with getConnectedValue returning null.
		return false;
	}

	@Override
	public String getConnectedValue(PdaDocument pdaDocument, PdaDocumentitem pdaDocumentitem, VisionDbHelper visionDbHelper, Long dtid) {
		return null;
	}
}
