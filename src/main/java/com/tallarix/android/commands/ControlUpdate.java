package com.tallarix.android.commands;

/**
 * Debug switch for the update: when forced, the script is taken again (the test script,
 * updatetest.zip) even if the version did not change, and its commands are printed.
 */
public class ControlUpdate {

    /**
     * Nothing sets this at run time; change the initial value here to force the update.
     */
    private static boolean forceUpdate = false;

    public static boolean forceUpdate() {
        return forceUpdate;
    }

}
