/*
 * Loads filter definitions and their values from the local database. Both methods switch off data
 * loading in ControlConfigurationBean and set up the shared filter session bean before querying
 * through CommandDbCommon.
 */
package com.tallarix.android.db;

import com.tallarix.cbpda.appbeans.CbpdaFilterAppSessionBean;
import com.tallarix.cbpda.appbeans.CbpdaFiltervalueAppSessionBean;
import com.tallarix.cbpda.appbeans.ControlCbpdaFilterAppSession;
import com.tallarix.cbpda.appbeans.ControlCbpdaFiltervalueAppSession;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.beans.ControlConfigurationBean;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;

import java.util.List;

/**
 * Врши преузимање филтера и њихових вредности из базе.
 *
 */
public class CommandDbFilter {

	public CbpdaFilter getFilter(
			VisionDbHelper visionDbHelper,
			Long id) {
		CbpdaFilter doc;
		ControlConfigurationBean.setLoadData(false);

		CbpdaFilterAppSessionBean cbpdaFilterAppSession = ControlCbpdaFilterAppSession.getCbpdaFilterAppSession();
		cbpdaFilterAppSession.initLists(false);

		doc = CommandDbCommon.getEntity(cbpdaFilterAppSession,
				visionDbHelper, id);

		CbpdaFiltervalueAppSessionBean itemAppSession = ControlCbpdaFiltervalueAppSession.getCbpdaFiltervalueAppSession();
		itemAppSession.initLists(false);

		DatabaseColumnEnum col = DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_FLTRID;

		// A filter that is not found is returned as null, and no values are loaded.
		if (doc != null) {
			Long filterId = doc.getId();

			// Loads the values whose FLTRID equals the filter id, ordered by the NO column.
			List<CbpdaFiltervalue> items = CommandDbCommon.getListEntity(
					itemAppSession,
					visionDbHelper, col, filterId,
					DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NO.getColumnName());

			// Points each value back at the returned filter object, which then holds the same
			// list.
			for (CbpdaFiltervalue item : items) {
				item.setCbpdaFilter(doc);
			}

			doc.setCbpdaFiltervalueList(items);
		}

		return doc;
	}

	public List<CbpdaFilter> getListFilter(
			VisionDbHelper visionDbHelper) {
		List<CbpdaFilter> filterList;
		try {
			ControlConfigurationBean.setLoadData(false);

			CbpdaFilterAppSessionBean cbpdaFilterAppSession = ControlCbpdaFilterAppSession.getCbpdaFilterAppSession();
			cbpdaFilterAppSession.initLists(false);

			// The empty where string adds no condition here; filters come back ordered by their NO
			// column.
			filterList = CommandDbCommon.getListEntity(
					cbpdaFilterAppSession,
					visionDbHelper,
					"",
					DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO.getColumnName());
		} catch(Exception e) {
			// Any failure, including one during the session setup, yields an empty list instead of
			// an exception.
			filterList = ControlObjectsTallarix.createListGeneric();
		}
		return filterList;
	}
}
