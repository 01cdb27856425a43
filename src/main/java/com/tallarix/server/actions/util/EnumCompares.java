/*
 * Named comparisons between two string values, each with a display sign used in failure messages.
 */
package com.tallarix.server.actions.util;

public enum EnumCompares {
	LESS_THAN("<"){

		@Override
		public boolean compare(String val1, String val2) {
			Double item1 = ControlItem.toDoubleOrZero(val1);
			Double item2 = ControlItem.toDoubleOrZero(val2);
			return item1 < item2;
		}
		
	};
	private final String sign;
	private EnumCompares(String sign){
		this.sign = sign;
	}
	public abstract boolean compare(String val1,String val2);
	public String getSign() {
		return sign;
	}
}
