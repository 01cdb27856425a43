/*
 * Hooks through which a customisation adds buttons to the system activity and menu entries for a
 * document, given its data and activity.
 */
package com.tallarix.android.custom;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivitySystem;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.menu.ControlMenu;

public interface ControlCustomViews {

    void addCustomButtons(ActivitySystem activitySystem);

    // ActivityDocument actions
    void addMenu(ControlMenu controlMenu, DocumentData documentData, ActivityDocument activityDocument);
}
