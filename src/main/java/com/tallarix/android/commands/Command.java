package com.tallarix.android.commands;

import com.tallarix.android.core.ActivityDb;
import com.tallarix.android.params.CommandParam;
import com.tallarix.server.common.util.ResponseMessage;

import java.io.Serializable;
import java.util.List;

/**
 * A command the user can start (e.g. update of data from the server). It runs against the db
 * activity it is given and leaves its outcome in the response message.
 */
public interface Command extends Serializable {

    ActivityDb getVisionDbActivity();

    void setVisionDbActivity(ActivityDb visionDbActivity);

    /**
     * Read after execute; ActivitySystem treats null as no outcome to show.
     */
    ResponseMessage getResponseMessage();

    List<CommandParam> getListCommandParam();

    String getUrlBase();

    Long getUserIdForPhone();

    /**
     * Blocking call; ActivitySystem runs it on a worker thread with the list from
     * getListCommandParam.
     */
    void execute(List<CommandParam> listCommandParam);

    String getLabel();

    boolean isBackupDbBefore();

    String getSlowText();

    String getSlowTitle();

    boolean isAdmin();

}
