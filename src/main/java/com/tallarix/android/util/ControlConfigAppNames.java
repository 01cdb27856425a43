/*
 * Decides which branded build is running by comparing the package name of the current
 * customization with fixed package strings. Every check reads the name again from
 * ControlCustomFactory.getInstance(), so the results follow whatever customization that factory
 * holds at the time. The checks differ in strictness: some need equality, some a substring and
 * some a prefix, and this decides whether variant packages also count. isAndroidMarketTypeOfAppAll
 * builds on isAndroidMarketTypeOfApp by adding further packages.
 */
package com.tallarix.android.util;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.ItemDesc;

/**
 * Package names of the applications and checks against the current package.
 */
public class ControlConfigAppNames {
	/**
	 * These package names are compared with the running package. ControlConfigApps reads several
	 * of them directly, so changing a value changes checks in both classes.
	 */
	static final String COM_VISION_COOKING="com.garritia.cooking";
	static final String COM_VISION_TAXI="com.garritia.taxi";
	static final String COM_VISION_GPSG="com.garritia.gpsg";
	static final String COM_VISION_IMENA="com.garritia.imena";
	static final String COM_VISION_VIPUTNIK="com.garritia.viputnik";
	static final String COM_VISION_VOZIME="com.garritia.vozime";
	static final String COM_VISION_BELGRADEBEERFEST="com.garritia.belgradebeerfest";

	static final String COM_VISION_ANDROIDSERBIA="com.garritia.androidserbia";
	static final String COM_VISION_ANDROID_AUSTRALIA="com.garritia.android.australia";
	static final String COM_VISION_SVETANDROIDA="com.garritia.svetandroida";
	static final String COM_VISION_ANDROID_MACEDONIA="com.garritia.androidmk";
	
	static final String COM_VISION_ANDROIDCR="com.garritia.androidcr";
	
	static final String COM_VISION_SVETINFO="com.garritia.svetinfo";
	static final String COM_VISION_CAMERAS_SERBIA="com.garritia.cameras.serbia";
	public static boolean isAndroidMacedonia(){
		return isPackage(COM_VISION_ANDROID_MACEDONIA);
	}
	public static boolean isAndroidAustralia(){
		return isPackage(COM_VISION_ANDROID_AUSTRALIA);
	}
	
	public static boolean isAndroidBulgaria(){
		return isPackage("com.garritia.android.bulgaria");
	}
	
	public static boolean isAndroidIndia(){
		return isPackage("com.garritia.android.india");
	}
	
	public static boolean isAndroidSrbija(){
		return isPackage(COM_VISION_ANDROIDSERBIA);
	}
	public static boolean isSvetAndroida(){
		return isPackage(COM_VISION_SVETANDROIDA);
	}
	public static boolean isAndroidRomania(){
		return isPackage("com.garritia.android.romania");
	}
	public static boolean isAndroidCanada(){
		return isPackage("com.garritia.android.canada");
	}
	
	public static boolean isAndroidGreece(){
		return isPackage("com.garritia.android.greece");
	}
	
	/**
	 * This is an exact equality test, so a package with any added suffix does not match.
	 * getPackageName() is dereferenced here, so it must not return null.
	 */
	public static boolean isPackage(String appName){
		return ControlCustomFactory.getInstance().getPackageName().equals(appName);
	}	
	public static boolean isTicketMaster() {
		// This is a substring test, so any package whose name contains the marker counts, not only
		// one exact package.
		return ControlCustomFactory.getInstance().getPackageName().contains("ticketmaster");
	}
	public static boolean isNasaPatrola() {
		return ControlCustomFactory.getInstance().getPackageName().equals("com.tallarix.nasapatrola");
	}	
	/**
	 * return true if the item style marks it as a vozime object
	 */
	public static boolean isVoziMe(ItemDesc itemDesc){
		// An item without a style is not one; the style must contain the marker text exactly.
		return itemDesc.getStyle() != null && itemDesc.getStyle().contains("display:vozime");
	}	
	
	public static boolean isVoziMe() {
		// This uses contains rather than equality, so a package that embeds the vozime name
		// together with extra text also counts as this app.
		return ControlCustomFactory.getInstance().getPackageName().contains(COM_VISION_VOZIME);
	}
	public static boolean isGpsg() {
		// Like the vozime check, this is a substring match, not an exact one.
		return ControlCustomFactory.getInstance().getPackageName().contains(COM_VISION_GPSG);	
	}
	public static boolean isBeerFest() {
		return isApp(COM_VISION_BELGRADEBEERFEST);
	}
	public static boolean isViPutnik(){
		return isApp(COM_VISION_VIPUTNIK);
	}
	public static boolean isKamereSrbije(){
		return isApp(COM_VISION_CAMERAS_SERBIA);
	}
	/**
	 * This applies the same exact-equality rule as isPackage.
	 */
	private static boolean isApp(String appPackage) {
		ControlCustom customization=ControlCustomFactory.getInstance();
		String packageName=customization.getPackageName();
		return packageName.equals(appPackage);
	}
	/**
	 * return true if any camera application
	 * @return
	 */
	public static boolean isCamerasTypeOfApp(){
		// Because of the trailing dot in the prefix, only packages nested below it match. A name
		// equal to the prefix without the dot does not.
		return ControlCustomFactory.getInstance().getPackageName().startsWith("com.garritia.cameras.");
	}	
	/**
	 * return true for any market type application
	 * @return
	 */
	public static boolean isAndroidMarketTypeOfAppAll() {
		ControlCustom customization=ControlCustomFactory.getInstance();
		String packageName=customization.getPackageName();		
		// Two market brands match by substring and one by exact equality, and every other package
		// falls through to isAndroidMarketTypeOfApp. The || chain stops at the first true test.
		return packageName.contains(COM_VISION_SVETANDROIDA) || packageName.contains(COM_VISION_ANDROIDSERBIA) || packageName.equals(COM_VISION_ANDROIDCR)
						|| isAndroidMarketTypeOfApp();
	}
	/**
	 * return true if the application is a market by its package name
	 */
	public static boolean isAndroidMarketTypeOfApp() {
		// Macedonia is tested separately because its package has no dot right after the shared
		// android part. The prefix test below would therefore return false for it.
		if(isAndroidMacedonia()){
			return true;
		}
		// This is a prefix match, so the Australia, Bulgaria, India, Romania, Canada and Greece
		// packages all qualify here.
		return ControlCustomFactory.getInstance().getPackageName().startsWith("com.garritia.android.");
	}	
}
