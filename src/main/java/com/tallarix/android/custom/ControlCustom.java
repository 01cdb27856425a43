package com.tallarix.android.custom;

import android.app.Activity;
import android.view.View;

import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.filter.Dal;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;

import java.util.List;

/**
 * What one app build customises. ControlCustomFactory.getInstance() gives the build's one.
 */
public interface ControlCustom {

	String getPackageName();

	/**
	 * Name of the SharedPreferences file of ControlSettings.
	 */
	String getSharedPreferenceKey();

	boolean isErp();

	boolean isUpdateable();

	boolean isAutoInstallScript();

	boolean showFavorites();

	boolean showDocumentTypeTitle();

	/**
	 * Fully qualified name of a View class shown for the item description, or null for none.
	 */
	String getListItemView(long idItemDesc);

	View getAddView(Activity activity);

	/**
	 * Buttons per row on the main screen; ActivitySystem treats zero or less as one.
	 */
	int getMenuColumnsNo();

	/**
	 * Id of an EnumTemplate.
	 */
	int getTheme();

	Dal getDal(Long filterId);

	String getDocumentDescription(PdaDocument pdaDocument, String itemsDim2);

	/**
	 * ControlActions appends description actions to the returned list, so it must be a new,
	 * modifiable list on every call.
	 */
	List<IServerAction<PdaDocument>> getListActions(VisionDbHelper visionDbHelper, Long dtid);
}
