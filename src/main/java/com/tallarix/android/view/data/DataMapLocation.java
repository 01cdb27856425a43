package com.tallarix.android.view.data;

/**
 * A map location written as "lat,lon" or "lat,lon,name"; the name may itself hold commas.
 */
public class DataMapLocation {

	private String lat;
	private String lon;
	private String name;

	public void parse(String raw) {
		lat = null;
		lon = null;
		name = null;
		if (raw != null) {
			// The limit of 3 keeps later commas in the name, so "1,2,a,b" gives the name "a,b". An
			// empty raw gives lat "" and no lon.
			String[] parts = raw.split(",", 3);
			lat = parts[0].trim();
			if (parts.length > 1) {
				lon = parts[1].trim();
			}
			if (parts.length > 2) {
				name = parts[2].trim();
			}
		}
	}

	public String getLat() {
		return lat;
	}

	public String getLon() {
		return lon;
	}

	public String getName() {
		return name;
	}

}
