/*
 * Returns the ERP text alone when ERP mode is on; otherwise returns the non-ERP text followed by
 * both APN error parts.
 */
package com.tallarix.android.text;

import com.tallarix.android.custom.ControlCustomFactory;

public class ConstLoadingMessage {

	public static String getLoadingMessage() {
		boolean erp=ControlCustomFactory.getInstance().isErp();
		return erp?ConstText.САЧЕКАЈТЕ_ДА_СЕ_УЧИТАЈУ_СВИ_ПОДАЦИA:ConstText.SAČEKAJTE_DA_SE_OBRADE_SVI_PODACI+ConstText.APN_LOADING_ERROR_1+ConstText.APN_LOADING_ERROR_2;
	}
	
}
