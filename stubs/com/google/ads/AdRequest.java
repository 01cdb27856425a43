// Stand-in for the outside Google AdMob SDK (com.google.ads): only the members this app calls.
package com.google.ads;

public class AdRequest {

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public void addTestDevice(String testDevice) {
	}
}
