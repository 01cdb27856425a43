package com.tallarix.android.commands;

/**
 * Flags shared between commands and screens.
 */
public class ControlCommands {

    // Set when the favorites changed, so the "all favorites" list is built again.
    private static boolean restartDocumentListFavoritesAll = false;

    public static boolean isRestartDocumentListFavoritesAll() {
        return restartDocumentListFavoritesAll;
    }

    /**
     * A static flag: one value for the whole process, lost when the process ends.
     */
    public static void setRestartDocumentListFavoritesAll(boolean restartDocumentListFavoritesAll) {
        ControlCommands.restartDocumentListFavoritesAll = restartDocumentListFavoritesAll;
    }

}
