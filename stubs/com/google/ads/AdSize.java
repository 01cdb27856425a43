// Stand-in for the outside Google AdMob SDK (com.google.ads): only the members this app calls.
package com.google.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
