/*
 * Progress action that saves the current document with no location. executeSlow stores the result
 * of ControlSaveDocument.save, where null means success, and updateAfterSlow shows the saved
 * dialog or sets the error text and shows the error dialog.
 */
package com.tallarix.android.progress;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.documents.ControlSaveDocument;
import com.tallarix.android.text.ConstText;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.android.core.progress.Action;

public class ActionSave<T extends Entity> implements Action {
	private final ActivityDocument activityDocument;
	private String message;
	public ActionSave(ActivityDocument activityDocument) {
		super();
		this.activityDocument = activityDocument;
	}
	@Override
	public void executeSlow() {
		// A null location is passed; the returned string is the error text, or null on success.
		message = ControlSaveDocument.save(activityDocument, null);
	}
	@Override
	public String getMessage() {
		return ConstText.МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ;
	}
	@Override
	public String getTitle() {
		return ConstText.СНИМАМ_ПОДАТКЕ;
	}
	@Override
	public void updateAfterSlow() {
		// 0: saved dialog, 1: error dialog
		if (message == null) {
			activityDocument.showDialogVision(ControlDocumentDialogs.SAVE_DIALOG_OK);
		} else {
			ControlDocumentDialogs.setMessageError(message);
			activityDocument.showDialogVision(ControlDocumentDialogs.SAVE_DIALOG_ERROR);
		}
	}
	
}
