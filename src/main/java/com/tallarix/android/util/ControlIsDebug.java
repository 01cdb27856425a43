/*
 * Gathers fixed build switches and small helpers. They include debug flags, the server and
 * sync-service names (delegated to ControlConfigApps), the text shown for a document in search
 * results, and the camera service, folder and file names. The camera names come from
 * EnumForeignCameras when it yields a value and otherwise fall back to fixed defaults.
 */
package com.tallarix.android.util;

import com.tallarix.android.config.EnumForeignCameras;
import com.tallarix.pda.entity.PdaDocument;

public class ControlIsDebug {
	public static boolean isDebug() {
		return false;
	}
	public static boolean isForceSplitBySeparator() {
		return false;
	}
	public static boolean isDebugMap(){
		return false;
	}
	public static boolean isSaveResources(){
		return true;
	}
	public static boolean isDebugAuto() {
		return false;
	}
	public static String getLinkServicesDebug() {
		return "http://192.168.3.99:8080/androidsrbija";
	}	
	public static String getLinkServicesReal() {
		return ControlConfigApps.getLinkServicesReal();
	}	
	/**
	 * REST sync service name
	 * @return
	 */
	public static String getSyncServiceName() {
		return ControlConfigApps.getSyncServiceName();
	}	
	public static String getDocumentDescriptionForSearch(PdaDocument document, String valueOfNo) {
		//description shown in the search result
		String description="";
		// A document whose id equals ID_FAVORITE_BY_TYPE (-1) is shown by its name alone, before
		// its document type is even read.
		if(document.getId().longValue()==ControlIsDebug.ID_FAVORITE_BY_TYPE){
			return  document.getName();
		}
		Long documenttypeid=document.getCbadmDocumenttype().getId();
		// The document type id chooses which columns make up the text; for example, type 912005
		// gives col1 and col2 joined by " - ". Any type not listed falls back to the passed number
		// followed by the document code.
		if(documenttypeid==910002L){
			description=document.getCol2()+" - "+document.getCol1()
					;
		}else if(documenttypeid ==911016L){
			String mesecString = document.getCol13();
				description = valueOfNo
						+ " -" + document.getCol1() + "- "+mesecString;
		}else if(documenttypeid ==912005L){
			description=document.getCol1()+" - "+document.getCol2();
		}else if(documenttypeid ==913008L){	 
			description=valueOfNo+" - "+document.getCol1();
	     }else{
			String kodstr=document.getCode();
			description=valueOfNo+" - "+kodstr;
		}
		return description;
	}
	
	/**
	 * This sentinel id is compared with document ids in getDocumentDescriptionForSearch.
	 */
	public static final long ID_FAVORITE_BY_TYPE = -1;
	
	 public static void runGc(){
	  }
	 /**
	  * Run this if out of memory while creating an image
	  */
	 public static void runGcOutOfMemory(){
		 System.out.println("ControlIsDebug.runGcOutOfMemory()");
		// System.gc only asks the JVM to collect garbage and does not guarantee that memory is
		// freed.
		System.gc();
	 }
	 public static String getServiceCamerasName() {
		 EnumForeignCameras enumForeignCameras=EnumForeignCameras.getEnumForeignCameras();
		// A null from EnumForeignCameras means the fixed default service name is used instead.
		if(enumForeignCameras!=null){
			return enumForeignCameras.getServiceName();
		}
		return "NetActionCamerasList";
	}
	 public static String getCamerasFolder() {
		EnumForeignCameras enumForeignCameras =EnumForeignCameras.getEnumForeignCameras();
		if(enumForeignCameras!=null){
			return enumForeignCameras.getFolderName();
		}
		return "ViPutnik";
	}
	 public static String getCamerasFile() {
		 String result="kamere.txt";
		// Any package other than the COM_VISION_VIPUTNIK one gets the second file name, following
		// isForeignCameras.
		if(ControlConfigApps.isForeignCameras()){
			result="cameras.txt";
		}
		return result;
	}	
	 /**
	  * return true, if you want to enable DisplayType.MAP for any field
	  * @return
	  */
	 public static boolean useMap(){
		return true;
	}	 
	 public static boolean isLoginDebug(){
		 return true;
	}
	 public static void println(String message){
		 // A null value prints a fixed message instead of the word null; the Long overload below
		 // does the same.
		 if(message==null){
			System.out.println("ControlIsDebug.println() podatak je null");
		}else{
			System.out.println(message);
		}
		 
	}
	 public static void println(Long message){
		 if(message==null){
				System.out.println("ControlIsDebug.println() podatak je null");
			}else{
				System.out.println(message);
			}
	}	 
	 /**
	  * return true, if you want to enable saving notes, locations, information with latitude and longitude
	  * @return
	  */
	 public static boolean isSaveLocation(){
		return true;
	}
}
