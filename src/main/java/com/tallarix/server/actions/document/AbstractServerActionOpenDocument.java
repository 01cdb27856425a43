package com.tallarix.server.actions.document;

import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;

/**
 * An action on a document that opens another document; it runs at once, not in a thread.
 */
public abstract class AbstractServerActionOpenDocument implements IServerAction<PdaDocument> {

	protected final VisionDbHelper visionDbHelper;

	public AbstractServerActionOpenDocument(VisionDbHelper visionDbHelper) {
		this.visionDbHelper = visionDbHelper;
	}

	@Override
	public boolean isTakeTime() {
		return false;
	}
}
