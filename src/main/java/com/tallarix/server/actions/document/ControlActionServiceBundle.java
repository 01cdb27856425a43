package com.tallarix.server.actions.document;

import android.os.Bundle;

import com.tallarix.android.documents.ControlDocumentBundle;
import com.garritia.library.util.ControlConvert;

import java.util.Map;

public class ControlActionServiceBundle {

	private static final String SEPARATOR = ",";

	/**
	 * The bundle opens document type type filled by service; senddata lists the column numbers
	 * whose values are sent, in order, as param1, param2... A column number that is not a number
	 * is skipped but keeps its place. The spinner descriptions are not sent: a spinner column
	 * already holds the code the service expects.
	 */
	public static Bundle createBundle(UtilGetCol utilGetCol, String service, long type, String senddata,
			Map<String, String> mapSpinnerDescr, boolean serviceList) {
		Bundle bundle = ControlDocumentBundle.creatBundleShowDocument(type, false, false);
		ControlDocumentBundle.addServiceToBundle(bundle, service, serviceList);
		if (senddata != null) {
			String[] cols = senddata.split(SEPARATOR);
			for (int i = 0; i < cols.length; i++) {
				Integer no = ControlConvert.toInteger(cols[i]);
				if (no != null) {
					ControlDocumentBundle.addParamsToServiceBundle(bundle, utilGetCol.getValue(no), i + 1);
				}
			}
		}
		return bundle;
	}
}
