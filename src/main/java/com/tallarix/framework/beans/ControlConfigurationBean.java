package com.tallarix.framework.beans;

/**
 * Global flag whether the data is loaded; set to false so that it is loaded again.
 */
public class ControlConfigurationBean {

	/**
	 * This is static, so the flag is shared by every caller in the process.
	 */
	private static boolean loadData = false;

	public static void setLoadData(boolean loadData) {
		ControlConfigurationBean.loadData = loadData;
	}
}
