/*
 * Base for view customisations whose addMenu adds nothing, leaving addCustomButtons for subclasses
 * to implement.
 */
package com.tallarix.android.custom;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.menu.ControlMenu;

public abstract class AbstractControlCustomPublicView implements ControlCustomViews {

    @Override
    public void addMenu(ControlMenu controlMenu, DocumentData documentData, ActivityDocument activityDocument) {
        // Nothing here
    }
}
