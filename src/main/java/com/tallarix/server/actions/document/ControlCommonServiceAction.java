/*
 * Opens ActivityDocument for a service action, reading column values from either a whole document
 * or a single item. Both public overloads wrap their source in a UtilGetCol whose getValue reads
 * column number no. This lets the private method and ControlActionServiceBundle.createBundle treat
 * both sources the same way. The bundle is created with its last flag set to false and handed to
 * the activity's start.
 */
package com.tallarix.server.actions.document;

import android.os.Bundle;

import com.tallarix.android.ActivityDocument;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.actions.util.ControlDocumentCols;
import com.tallarix.server.actions.util.ControlItem;
import com.garritia.android.core.VisionActivity;

import java.util.Map;

public class ControlCommonServiceAction {

	public static void executeAction(final PdaDocument pdaDocument, VisionActivity activity, String service, long type,String senddata,Map<String, String> mapSpinnerDescrParam){
		// The anonymous class reads pdaDocument on each getValue call made while the bundle is
		// built; capturing the parameter requires it to be final.
		UtilGetCol utilGetCol = new UtilGetCol() {
			@Override
			public String getValue(Integer no) {
				return ControlDocumentCols.getCol(pdaDocument, no);
			}
		};
		executeAction(utilGetCol, activity, service, type, senddata, mapSpinnerDescrParam);
	}
	public static void executeAction(final PdaDocumentitem pdaDocumentitem, VisionActivity activity, String service, long type,String senddata,Map<String, String> mapSpinnerDescrParam){
		// Same wrapping as above, but columns are read from the single item through ControlItem.
		UtilGetCol utilGetCol = new UtilGetCol() {
			@Override
			public String getValue(Integer no) {
				return ControlItem.getCol(pdaDocumentitem, no);
			}
		};
		executeAction(utilGetCol, activity, service, type, senddata, mapSpinnerDescrParam);
	}
	private static void executeAction(UtilGetCol utilGetCol, VisionActivity activity, String service, long type,String senddata,Map<String, String> mapSpinnerDescrParam){
		Class<ActivityDocument> activityToCall = ActivityDocument.class;
		Bundle bundle = ControlActionServiceBundle.createBundle(utilGetCol, service, type, senddata, mapSpinnerDescrParam, false);
		// The activity is passed both as the receiver and as the starting activity.
		activity.start(activity, activityToCall, bundle);
	}
}
