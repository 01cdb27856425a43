/*
 * Turns the app-identity checks of ControlConfigAppNames, and the ERP flag of the current
 * customization, into feature switches. They decide which footers, share and favorites buttons, ad
 * walls, search elements and layouts appear, whether the local database is used, and which sync
 * service and server to contact. Each method recomputes its answer on every call from the factory
 * singletons, so answers change whenever the customization does. Many switches test isErp first
 * and return early, which puts ERP builds outside the package rules. Several methods return
 * constants whatever the package.
 */
package com.tallarix.android.util;

import android.os.Build;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomComplex;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.custom.ControlCustomFactoryComplex;
import com.tallarix.android.data.ItemDesc;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

public class ControlConfigApps {
	public static String getFacebookPageUrl() {
		// The checks run in order and the first match wins, and several packages share the same
		// page. A package that matches none of them gets null, so callers must handle a missing
		// page.
		if (ControlConfigAppNames.isAndroidAustralia()) {
			return "http://www.facebook.com/examplepage1";
		} else if (ControlConfigAppNames.isAndroidSrbija() || ControlConfigAppNames.isSvetAndroida()) {
			return "http://www.facebook.com/examplepage2";
		} else if (ControlConfigAppNames.isAndroidIndia()) {
			return "http://www.facebook.com/examplepage3";
		} else if(ControlConfigAppNames.isAndroidRomania()){
			return "http://www.facebook.com/examplepage4";
		}else if(ControlConfigAppNames.isAndroidBulgaria()){
			return "http://www.facebook.com/examplepage5";
		}else if(ControlConfigAppNames.isAndroidCanada()){
			return "http://www.facebook.com/examplepage6";
		}else if(ControlConfigAppNames.isAndroidGreece()){
			return "http://www.facebook.com/examplepage7";
		}else if(ControlConfigAppNames.isViPutnik()){
			return "http://www.facebook.com/examplepage2";
		}else if(ControlConfigAppNames.isKamereSrbije()){
			return "http://www.facebook.com/examplepage2";			
		}
		return null;
	}
	public static boolean isShowMarketLike(){
		// This is true for any market-type app, any camera app, and two more packages that are
		// compared exactly.
		return ControlConfigAppNames.isAndroidMarketTypeOfAppAll()
				|| ControlConfigAppNames.isCamerasTypeOfApp()
				|| ControlConfigAppNames.isBeerFest()
				|| ControlConfigAppNames.isViPutnik();
	}
	
	public static boolean isShowLeadBolt(){
		// This reads from the complex customization factory rather than ControlCustomFactory. The
		// wall is shown whenever a non-empty URL is configured, so a null or empty URL turns it
		// off.
		ControlCustomComplex customization=ControlCustomFactoryComplex.getInstance();
		String leadboltUrl=customization.getLeadBoltWallUrl();
		return !ConstMethods.isEmptyOrNull(leadboltUrl);
	}
	
	public static boolean isShowEverBadge(){
		return ControlConfigAppNames.isAndroidMarketTypeOfAppAll();
	}
	public static String getEverBadgeUrl(){
		return "http://badges.example/0000";
	}
	/**
	 * return true if the SDK level is below 7 (Android 2.1)
	 * @return
	 */
public static boolean isBefore21(){
	// Build.VERSION.SDK holds the SDK level as a string, which is converted to an Integer and
	// compared with 7. For example, "4" gives 4 < 7 and so true. If the conversion yields null,
	// the result is false.
	Integer sdk =ControlConvert.toInteger(Build.VERSION.SDK);
	return sdk!=null && sdk.intValue()<7;
	}	
	public static boolean isShowAppBrain(){
		// Order matters here: the SDK check and the ERP check both veto before any package rule.
		// An old device or an ERP build therefore never shows this, even when its package would
		// qualify.
		if(isBefore21()){
			return false;
		}
		ControlCustom customization=ControlCustomFactory.getInstance();
		if(customization.isErp()){
			return false;
		}
		if(ControlConfigAppNames.isBeerFest()){
			return true;
		}
		if(ControlConfigAppNames.isAndroidMarketTypeOfAppAll()
				|| ControlConfigAppNames.isCamerasTypeOfApp()){
			return true;
		}
		return false;
	}	
	public static boolean isForeignCameras(){		
		ControlCustom customization=ControlCustomFactory.getInstance();
		// This is true for every package that does not contain the COM_VISION_VIPUTNIK name,
		// including apps that are not camera apps. It separates out only that one package.
		return !customization.getPackageName().contains(ControlConfigAppNames.COM_VISION_VIPUTNIK);
	}
	public static boolean isShowColonAfterUpdate() {
		// This is the inverse of the market-prefix check, so market-type apps get false.
		return !ControlConfigAppNames.isAndroidMarketTypeOfApp();
	}
	/**
	 * return true for ERP and for the listed applications
	 * @return
	 */
	public static boolean isDbUsed(){
		// The flag starts as true so that an ERP build returns true without the package being
		// examined. For any other build it is overwritten by the exact package matches below.
		boolean forceUseDb = true;
		ControlCustom customization=ControlCustomFactory.getInstance();
		if(customization.isErp()){
			return forceUseDb;
		}
		String packageName=customization.getPackageName();
		forceUseDb = packageName.equals(ControlConfigAppNames.COM_VISION_TAXI)
		|| packageName.equals(ControlConfigAppNames.COM_VISION_VOZIME)
		|| packageName.equals(ControlConfigAppNames.COM_VISION_IMENA)
		|| packageName.equals(ControlConfigAppNames.COM_VISION_COOKING)
		|| packageName.equals(ControlConfigAppNames.COM_VISION_GPSG)	
			|| packageName.equals(ControlConfigAppNames.COM_VISION_VIPUTNIK)
		;
		return forceUseDb;
	}
	public static boolean isShowLabelIfItems(){
		return ControlConfigAppNames.isTicketMaster();
	}
	public static boolean isStandAlone(){
		return false;
	}
	/**
	 * Use system without any icons
	 * @return
	 */
	public static boolean isSystemWithoutIcons(){
		return false;
	}
	/**
	 * Show settings for GPSG
	 * @return
	 */
	public static boolean isShowGpsgSettings(){
		return ControlConfigAppNames.isGpsg();
	}
	
	/**
	 * Show buttons for Vozime
	 * @return
	 */
	public static boolean isShowVoziMeButtons(){
		return ControlConfigAppNames.isVoziMe();
	}	
	public static boolean isSpecificFormatting(){
		return ControlConfigAppNames.isTicketMaster();
	}
	/**
	 * For Australia use other image
	 * @return
	 */
	public static boolean isImageForAustraliaAndroid() {
		return ControlConfigAppNames.isAndroidAustralia();
	}	
	public static boolean isImageForAndroidMarketApp() {
		return ControlConfigAppNames.isAndroidMarketTypeOfApp();
	}
	public static boolean isImageForVoziMe() {
		return ControlConfigAppNames.isVoziMe();
	}		
	/**
	 * item description for vozime
	 * @return
	 */
	public static boolean isItemDescrForVoziMe(ItemDesc itemDesc) {
		// Both conditions must hold: the running package contains the vozime name, and the item's
		// style carries the marker. A vozime-styled item shown in another app therefore gets
		// false.
		return ControlConfigAppNames.isVoziMe() && ControlConfigAppNames.isVoziMe(itemDesc);
	}	
	/**
	 * REST sync service name
	 * @return
	 */
	public static String getSyncServiceName() {
		// This is checked first so that it wins over the token-splitting rule. That package also
		// satisfies isSplitByToken through its isNasaPatrola term.
		if(ControlConfigAppNames.isNasaPatrola()){	
			return "sync.php";
		}
		if(isSplitByToken()){
			return "sync2";
		}
		return "sync";
	}
	/**
	 * Real server
	 * @return
	 */
	public static String getLinkServicesReal() {	
		// The first match wins, and a package that matches none of the checks gets the same value
		// as the Australia branch.
		if(ControlConfigAppNames.isTicketMaster()){
			return "http://172.31.36.32:8080/wmr/seam/resource/rs";
		}
		if(ControlConfigAppNames.isAndroidAustralia()){
			return "http://www.appstore-site.example";
		}
		if(ControlConfigAppNames.isNasaPatrola()){
			return "http://www.patrol-site.example/codes";
		}
		return "http://www.appstore-site.example";
	}	
	
	/**
	 * Split by token
	 * @return
	 */
	public static boolean isSplitByToken() {
		// Market-type apps qualify straight away. Only for other apps is the package compared with
		// three exact names and two further app checks.
		boolean splitByToken = ControlConfigAppNames.isAndroidMarketTypeOfAppAll();
		if(!splitByToken){
			ControlCustom customization=ControlCustomFactory.getInstance();
			String packageName=customization.getPackageName();
			splitByToken= packageName.equals(ControlConfigAppNames.COM_VISION_GPSG)		
			|| packageName.equals(ControlConfigAppNames.COM_VISION_VIPUTNIK)
			|| packageName.equals(ControlConfigAppNames.COM_VISION_SVETINFO)
			|| ControlConfigAppNames.isBeerFest() 
			|| ControlConfigAppNames. isNasaPatrola()
			;
		}
		return splitByToken;
	}	
	public static boolean isHideSearchFilter() {
		return ControlConfigAppNames.isVoziMe();
	}
	public static boolean isHideSearchDocumentList(){
		return ControlConfigAppNames.isVoziMe();
	}
	
	
	/**
	 * Show main footer
	 * @param isSystem
	 * @return
	 */
	public static boolean isFooterMain(boolean isSystem) {
		// The main footer is shown for a system screen or a non-ERP build, provided the package is
		// not a promo package. An ERP build on a non-system screen always gets false, as does a
		// promo package.
		ControlCustom customization=ControlCustomFactory.getInstance();
		if(isSystem || !customization.isErp()){
			String packageName=customization.getPackageName();
			if (!isPromo(packageName)) {
				return true;
			}
		}
		return false;
	}
	private static boolean isPromo(String packageName) {
		// These are exact matches against four packages, and isDbUsed tests the same four plus two
		// more.
		return packageName.equals(ControlConfigAppNames.COM_VISION_TAXI)
		|| packageName.equals(ControlConfigAppNames.COM_VISION_VOZIME)
		|| packageName.equals(ControlConfigAppNames.COM_VISION_IMENA)
		|| packageName.equals(ControlConfigAppNames.COM_VISION_COOKING);
	}
	public static boolean isHideFooters(){
		return  ControlConfigAppNames.isAndroidMarketTypeOfApp();
	}
	/**
	 * Show both promo and main footer
	 * @return
	 */
	public static boolean isFooterPromoAndMain() {
		// For non-ERP builds this is the complement of isFooterMain: a promo package gets both
		// footers here and no main-only footer there.
		ControlCustom customization=ControlCustomFactory.getInstance();
		if(!customization.isErp()){
			String packageName=customization.getPackageName();
			if (isPromo(packageName)) {
				return true;
			}
		}
		return false;
	}	
	public static boolean isShowNavigationInBar() {
		ControlCustom customization=ControlCustomFactory.getInstance();
		String packageName=customization.getPackageName();
		// These are substring matches, so variants of the two packages also qualify. Otherwise the
		// favorites rule decides, and that rule excludes ERP builds.
		if(packageName.contains(ControlConfigAppNames.COM_VISION_TAXI) || packageName.contains(ControlConfigAppNames.COM_VISION_SVETINFO)){
			return true;
		}
		return isShowFavoritesAll();
	}
	public static boolean isShowFavoritesAll(){
		ControlCustom customization=ControlCustomFactory.getInstance();
		// ERP builds never show favorites. Through isShowNavigationInBar this also hides bar
		// navigation for them, unless the package contains one of the two names tested there.
		if(customization.isErp()){
			return false;
		}
		String packageName=customization.getPackageName();
		if(packageName.contains(ControlConfigAppNames.COM_VISION_VIPUTNIK)){
			return true;
		}else if(packageName.equals(ControlConfigAppNames.COM_VISION_BELGRADEBEERFEST)){
			return true;
		}else if(ControlConfigAppNames.isAndroidMarketTypeOfAppAll()){
			return true;
		}
		return false;
	}
	
	public static boolean isShowShare(){
		ControlCustom customization=ControlCustomFactory.getInstance();
		// ERP builds are excluded before any package test. After that, substring tests are mixed
		// with one exact test, and the market rule comes last.
		if(customization.isErp()){
			return false;
		}
		String packageName=customization.getPackageName();
		if(packageName.contains(ControlConfigAppNames.COM_VISION_VIPUTNIK)){
			return true;
		}else if(packageName.contains(ControlConfigAppNames.COM_VISION_SVETINFO)){
			return true;
		}else if(packageName.contains(ControlConfigAppNames.COM_VISION_COOKING)){
			return true;
		}else if(packageName.contains(ControlConfigAppNames.COM_VISION_TAXI)){
			return true;
		}else if(packageName.equals(ControlConfigAppNames.COM_VISION_BELGRADEBEERFEST)){
			return true;
		}else if(ControlConfigAppNames.isAndroidMarketTypeOfAppAll()){
			return true;
		}
		return false;
	}	
	public static boolean isReloadDataAfterAction() {
		ControlCustom customization=ControlCustomFactory.getInstance();
		if(customization.isErp()){
			return true;
		}
		return false;
	}
	
	/**
	 * return true if show you tube content in activity
	 * @return
	 */
	public static boolean isShowYouTubeInActivity(){
		return false;
	}	
	public static boolean isShowHtmlInTextView(){
		return true;
	}
	public static boolean isCreateTableInDocument() {
		// The cooking package is matched by substring, and the vozime check is also a substring
		// test.
		return ControlConfigAppNames.isVoziMe() || ControlCustomFactory.getInstance().getPackageName().contains(ControlConfigAppNames.COM_VISION_COOKING);
	}	
	public static boolean isActionWithoutIcon(String action) {
		// This matches the action text against fixed fragments. A null action throws a
		// NullPointerException.
		return action.contains("slovu") || action.contains("Po poreklu") || action.contains("Po polu");
	}
	public static boolean isActionWithIcons(String action) {
		// One label is matched exactly and the other by fragment. This check and
		// isActionWithoutIcon are independent, so a single label could satisfy both.
		return action.equals("podesavanja") || action.contains("Omiljeni");
	}
	public static boolean isCenterSystemRow(){
		ControlCustom customization=ControlCustomFactory.getInstance();
		String packageName=customization.getPackageName();
		// Two names are matched by substring and three exactly, and market-prefix apps are
		// included last.
		return packageName.contains(ControlConfigAppNames.COM_VISION_COOKING) 
		|| packageName.contains(ControlConfigAppNames.COM_VISION_TAXI) 
		|| packageName.contains(ControlConfigAppNames.COM_VISION_VIPUTNIK)
		|| packageName.equals(ControlConfigAppNames.COM_VISION_ANDROIDCR)
		|| packageName.equals(ControlConfigAppNames.COM_VISION_BELGRADEBEERFEST)	
		|| packageName.equals(ControlConfigAppNames.COM_VISION_SVETINFO)		
		|| ControlConfigAppNames.isAndroidMarketTypeOfApp()
		;
	}
}
