/*
 * Default view customisation that adds neither menu entries to the document screen nor custom
 * buttons to the system screen; both hooks do nothing.
 */
package com.tallarix.android.custom;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivitySystem;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.menu.ControlMenu;

public class ControlCustomViewDefault implements ControlCustomViews {

    @Override
    public void addMenu(ControlMenu controlMenu, DocumentData documentData, ActivityDocument activityDocument) {
        // Nothing here
    }

    @Override
    public void addCustomButtons(ActivitySystem activitySystem) {
        // Nothing here
    }
}
