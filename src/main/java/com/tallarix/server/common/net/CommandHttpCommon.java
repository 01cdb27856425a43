/*
 * Builds request URLs for the sync servlet. The full createLink adds the action, user id, fixed
 * key, firm, password and type parameters, and the all-users flag only in ERP mode. It then adds
 * any caller parameters and finally the configured suffix as raw query text. The short createLink
 * appends a file name to the base URL for update-related actions and returns it unchanged for
 * FULL_URL. Every other action goes to the full form with no extra parameters.
 */
package com.tallarix.server.common.net;

import com.tallarix.android.constants.ControlConfigParams;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.params.CommandParam;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.pda.enumdata.EnumRequestParametar;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.net.RequestParametar;
import com.garritia.library.net.VisionLink;

import java.util.List;

public class CommandHttpCommon {
	
	private static final String PERGAMENT_VENDING_APK = "PergamentVending.apk";
	private static final String UPDATETEST_TXT = "updatetest.txt";
	private static final String UPDATETEST_ZIP = "updatetest.zip";
	private static final String UPDATEVERSION_TXT = "updateversion.txt";
	private static final String UPDATE_ZIP = "update.zip";
	
	public static String createLink(EnumAction action,List<CommandParam> list,String syncServletURL,Long userId,boolean isLogAllUsers){
		
		VisionLink link = new VisionLink();
		link.createUrl(syncServletURL);
		link.addParametarNameAndValue(EnumRequestParametar.ACTION, action.getParametarValue());
		
		// userId is unboxed here, so a null id throws NullPointerException.
		link.addParametarNameAndValue(EnumRequestParametar.USERID, userId.longValue());
		link.addParametarNameAndValue(EnumRequestParametar.KEY, "<API_KEY>");
		link.addParametarNameAndValue(EnumRequestParametar.FIRM, "<FIRM_ID>");
		link.addParametarNameAndValue(EnumRequestParametar.PASSWORD, "<PASSWORD>");
		link.addParametarNameAndValue(EnumRequestParametar.TYPE, "syncpda1");
		boolean erp = ControlCustomFactory.getInstance().isErp();
		if(erp){
			link.addParametarNameAndValue(EnumRequestParametar.ALLUSERS, isLogAllUsers);
		}
		if(list != null){
			// Each CommandParam is adapted to RequestParametar through an anonymous class, so its
			// own name becomes the query parameter name. A null list adds nothing.
			for (final CommandParam commandParam : list) {
				RequestParametar requestParametar = new RequestParametar() {
					public String getName() {
						return commandParam.getName();
					}
				};
				link.addParametarNameAndValue(requestParametar, commandParam.getValue());
			}
		}
		// The suffix is added after every parameter and only when it is non-empty.
		String urlSuffix = ControlConfigParams.getUrlSuffix();
		if (!ConstMethods.isEmptyOrNull(urlSuffix)) {
			link.addQueryString(urlSuffix);
		}
		return link.getData();
	}
	
	public static String createLink(EnumAction action,String syncServletURL,Long userId,boolean isLogAllUsers){
		// File names are appended with no separator added, e.g. a base "…/files/" with UPDATE
		// gives "…/files/update.zip".
		if(action.equals(EnumAction.UPDATE)){
			syncServletURL += UPDATE_ZIP;
		}else
		if(action.equals(EnumAction.TEST_UPDATE)){
			syncServletURL += UPDATETEST_ZIP;
		}else
		if(action.equals(EnumAction.TEST_UPDATE_TEXT)){
			syncServletURL += UPDATETEST_TXT;
		}else
		if(action.equals(EnumAction.UPDATE_APP)){
			syncServletURL += PERGAMENT_VENDING_APK;
		}else
		if(action.equals(EnumAction.QUERY_UPDATE)){
			syncServletURL += UPDATEVERSION_TXT;
		}else
		if(action.equals(EnumAction.FULL_URL)){
			//nothing			
		}
		else{
			// The URL returned by the full form replaces the base URL as the result.
			syncServletURL = createLink(action, null, syncServletURL, userId,isLogAllUsers);
		}
		return syncServletURL;
	}

}
