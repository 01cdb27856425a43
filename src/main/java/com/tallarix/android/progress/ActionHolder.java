/*
 * Progress action that runs one server action against its context and reports the result on the
 * document activity. executeSlow calls the action and keeps its error message, or null for OK.
 * updateAfterSlow then shows an error dialog when a message was kept, and reloads the view in
 * every case. getTitle and getMessage only supply the progress text.
 */
package com.tallarix.android.progress;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.ControlLog;
import com.tallarix.framework.action.IActionContext;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.android.core.progress.Action;

public class ActionHolder<T extends Entity> implements Action {
	
	private final ActivityDocument activityDocument;
	private final IServerAction<T> serverAction;
	private final IActionContext<T> actionContext;
	/**
	 * Null after success and the response's message after a failure; updateAfterSlow reads it, so
	 * executeSlow has to run first.
	 */
	private String message;
	public ActionHolder(ActivityDocument activityDocument,
			IServerAction<T> action, IActionContext<T> actionContext) {
		this.activityDocument = activityDocument;
		this.serverAction = action;
		this.actionContext = actionContext;
	}
	@Override
	public void executeSlow() {
		ControlLog.info("ActionExecute", "pocinjem akciju " + serverAction.getName());
		ResponseActionAll execute = serverAction.execute(actionContext);
		// Compared by identity with ResponseActionAll.OK; any other response counts as a failure.
		if (execute == ResponseActionAll.OK) {
			ControlLog.info("ActionExecute", "uspesno izvedena akcija holdera " + serverAction.getName());
			message = null;
		} else {
			message = execute.getMessage();
			ControlLog.info("ActionExecute", "neuspesno izvedena holdera "  + serverAction.getName() + " akcija sa greskom " + message);
		}
	}
	@Override
	public String getMessage() {
		// Progress text combines the constant with the action name; it is not the stored error
		// message.
		return ConstTextpartSpecific.ИЗВРШАВАМ_АКЦИЈУ + " " + serverAction.getName();
	}
	@Override
	public String getTitle() {
		return ConstTextpartSpecific.ИЗВРШАВАМ_АКЦИЈУ;
	}
	@Override
	public void updateAfterSlow() {
		// A failure whose response message is null shows no dialog, but the view is still
		// reloaded.
		if (message != null) {
			ControlDocumentDialogs.setMessageError(message);
			// error dialog
			activityDocument.showDialogVision(ControlDocumentDialogs.SAVE_DIALOG_ERROR);
		}
		activityDocument.reloadView();
	}
}
