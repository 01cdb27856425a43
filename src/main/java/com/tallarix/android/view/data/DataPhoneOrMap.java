package com.tallarix.android.view.data;

/**
 * A phone field value: either a phone number, or a map location written as
 * "geo:lat,lon" or "geo:lat,lon,name" (see DataMapLocation).
 */
public class DataPhoneOrMap {

	private static final String MAP_PREFIX = "geo:";

	private String text;
	private String value;
	private boolean map;

	public void parse(String raw) {
		value = null;
		map = false;
		if (raw == null) {
			text = null;
		} else if (raw.trim().toLowerCase().startsWith(MAP_PREFIX)) {
			map = true;
			value = raw.trim().substring(MAP_PREFIX.length());
			DataMapLocation dataMapLocation = new DataMapLocation();
			dataMapLocation.parse(value);
			String name = dataMapLocation.getName();
			if (name != null && name.length() > 0) {
				text = name;
			} else {
				// Without a name, the coordinates are shown instead, e.g. "geo:45.1,19.8" shows
				// "45.1, 19.8".
				text = dataMapLocation.getLat() + ", " + dataMapLocation.getLon();
			}
		} else {
			text = raw;
		}
	}

	public String getText() {
		return text;
	}

	public boolean isMap() {
		return map;
	}

	/**
	 * The location part of a map value, for DataMapLocation; null for a phone number.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * The number, or for a location its text with the coordinates.
	 */
	public String getDataToShare() {
		// The text is null only before any parse or after parse(null). In that case nothing is
		// shared.
		if (text == null) {
			return "";
		}
		if (map) {
			DataMapLocation dataMapLocation = new DataMapLocation();
			dataMapLocation.parse(value);
			// The shared form always has the lowercase prefix and no name part, e.g. "Office
			// (geo:45.1,19.8)".
			return text + " (" + MAP_PREFIX + dataMapLocation.getLat() + "," + dataMapLocation.getLon() + ")";
		}
		return text;
	}

}
