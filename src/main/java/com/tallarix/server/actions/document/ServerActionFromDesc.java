/*
 * A document action configured by an ActionDesc. Its id comes from the constructor's number and
 * its name from the description's label. Executing it opens ActivityDocument for the current
 * document, using the description's id as the service along with its type and send data. The
 * activity is obtained by casting the db helper's context, so that helper must have been created
 * with a VisionActivity.
 */
package com.tallarix.server.actions.document;

import android.content.Context;

import com.tallarix.android.data.ActionDesc;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.framework.action.IActionContext;
import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.core.VisionActivity;

import java.util.Map;

public class ServerActionFromDesc extends AbstractServerActionOpenDocument {
	private final ActionDesc actionDesc;
	private final int no;
	/**
	 * Passed unchanged to ControlCommonServiceAction, which puts it into the bundle along with the
	 * service and send data.
	 */
	private Map<String, String> mapSpinnerDescr;

	public ServerActionFromDesc(VisionDbHelper visionDbHelper, ActionDesc actionDesc,int no,Map<String, String> mapSpinnerDescr) {
		super(visionDbHelper);
		this.actionDesc = actionDesc;
		this.no = no;
		this.mapSpinnerDescr = mapSpinnerDescr;
	}

	@Override
	public ResponseActionAll execute(IActionContext<PdaDocument> actionContext) {
		PdaDocument pdaDocument =  actionContext.getCurrentElement();
		String service = actionDesc.getId();
		long type = actionDesc.getTypeAsLong();
		executeAction(pdaDocument, service, type);
		// OK is returned once the start request is made; nothing done in the opened document is
		// reflected in this response.
		return ResponseActionAll.OK;
	}

	private void executeAction(PdaDocument pdaDocument, String service, long type) {
		Context context = visionDbHelper.getContext();
		VisionActivity activity = (VisionActivity)context;
		String senddata = actionDesc.getSenddata();
		ControlCommonServiceAction.executeAction(pdaDocument, activity,service, type, senddata, mapSpinnerDescr);
	}
	
	@Override
	public Long getId() {
		// Widens the int index to a Long, e.g. no 3 gives 3L.
		return 0L+no;
	}

	@Override
	public String getName() {
		return actionDesc.getLabel();
	}


}
