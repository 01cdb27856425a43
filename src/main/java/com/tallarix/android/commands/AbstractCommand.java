/*
 * Base for commands that keeps the activity they run in and the response message that subclasses
 * set while executing. Final accessors expose both, and the server URL and the phone user id are
 * read from settings through the stored activity.
 */
package com.tallarix.android.commands;

import com.tallarix.android.core.ActivityDb;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.params.CommandParam;
import com.tallarix.android.prefs.ControlSettingsServer;
import com.tallarix.android.prefs.ControlSettingsUser;
import com.tallarix.server.common.util.ResponseMessage;

import java.util.List;

public abstract class AbstractCommand implements Command {

    private static final long serialVersionUID = 1L;
    protected ActivityDb visionDbActivity;
    protected ResponseMessage responseMessage;

    @Override
    public final ActivityDb getVisionDbActivity() {
        return visionDbActivity;
    }

    @Override
    public final void setVisionDbActivity(ActivityDb visionDbActivity) {
        this.visionDbActivity = visionDbActivity;
    }

    @Override
    public final ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    @Override
    public List<CommandParam> getListCommandParam() {
        // Returns null, so subclasses that need parameters must override it.
        return null;
    }

    @Override
    public final String getUrlBase() {
        // When the active customisation reports it is updateable, the public base URL is used;
        // otherwise the regular base URL is used. Both are read through the stored activity.
        return ControlCustomFactory.getInstance().isUpdateable() ? ControlSettingsServer.getUrlPublicBase(visionDbActivity)
                : ControlSettingsServer.getUrlBase(visionDbActivity);
    }

    @Override
    public final Long getUserIdForPhone() {
        return ControlSettingsUser.getUserIdForPhone(visionDbActivity);
    }

}
