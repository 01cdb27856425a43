/*
 * Lists the known camera apps, each with its package name, a service name and a folder name. It
 * answers questions about package names by scanning values() in declaration order.
 * isForeignCameraApp reports whether a package matches any constant, and
 * isForeignLanguageCameraApp narrows that to apps other than CROATIA and SERBIA.
 * getEnumForeignCameras finds the constant for the package name reported by the active
 * customisation.
 */
package com.tallarix.android.config;

import com.tallarix.android.custom.ControlCustomFactory;

public enum EnumForeignCameras {
    NYC("com.garritia.cameras.nyc", "NetActionCamerasNYCList", "CamerasNYC"),
    AUSTRALIA("com.garritia.cameras.australia", "NetActionCamerasAustraliaList", "CamerasAustralia"),
    DENMARK("com.garritia.cameras.denmark", "NetActionCamerasDenmarkList", "CamerasDenmark"),
    HK("com.garritia.cameras.hk", "NetActionCamerasHKList", "CamerasHK"),
    CROATIA("com.garritia.cameras.croatia", "NetActionCamerasCroatiaList", "KamereHrvatska"),
    SERBIA("com.garritia.cameras.serbia", "NetActionCamerasSerbiaList", "KamereSrbija"),
    SLOVENIJA("com.garritia.cameras.slovenia", "NetActionCamerasSloveniaList", "KamereSlovenija"),
    DEUTSCHLAND("com.garritia.cameras.germany", "NetActionCamerasDeutschlandList", "CamerasDeutschland"),
    INDIA("com.garritia.cameras.india", "NetActionCamerasIndiaList", "CamerasIndia"),
    TAIWAN("com.garritia.cameras.taiwan", "NetActionCamerasTaiwanList", "CamerasTaiwan");

    private final String packageName;
    private final String serviceName;
    private final String folderName;

    EnumForeignCameras(String packageName, String serviceName, String folderName) {
        this.packageName = packageName;
        this.serviceName = serviceName;
        this.folderName = folderName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * For example, the NYC package gives true, while the SERBIA package is found but excluded and
     * gives false; an unknown package gives false.
     */
    public static boolean isForeignLanguageCameraApp(String packageNameParam) {
        return isForeignCameraApp(packageNameParam) && !CROATIA.getPackageName().equals(packageNameParam)
                && !SERBIA.getPackageName().equals(packageNameParam);
    }

    /**
     * Linear scan that stops at the first match; a null argument matches nothing and gives false.
     */
    public static boolean isForeignCameraApp(String packageNameParam) {
        boolean found = false;
        for (EnumForeignCameras enumForeignCameras : EnumForeignCameras.values()) {
            if (enumForeignCameras.getPackageName().equals(packageNameParam)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static EnumForeignCameras getEnumForeignCameras() {
        String packageNameCurrent = ControlCustomFactory.getInstance().getPackageName();
        for (EnumForeignCameras enumForeignCameras : EnumForeignCameras.values()) {
            if (enumForeignCameras.getPackageName().equals(packageNameCurrent)) {
                return enumForeignCameras;
            }
        }
        // Null when the current package is not one of the listed apps, so callers must check for
        // it.
        return null;
    }
}
