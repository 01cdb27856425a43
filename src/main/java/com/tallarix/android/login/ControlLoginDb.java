package com.tallarix.android.login;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.tallarix.android.ActivitySystem;
import com.tallarix.android.db.CommandDbCommon;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.cbadm.appbeans.ControlCbadmUserAppSession;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.garritia.android.core.VisionDbActivity;

/**
 * Login against the users of the local database (CBADM_USER); a right login opens the main
 * screen.
 */
public class ControlLoginDb extends ControlLogin {
	private final VisionDbActivity activity;

	public ControlLoginDb(VisionDbActivity activity, boolean autoLogin) {
		this.activity = activity;
		this.autoLogin = autoLogin;
	}

	/**
	 * The user is found by the code (the user name) and the stored password, which is compared
	 * with crypt: the crypted form when the setting crypts, the plain password otherwise. Null when
	 * there is no such user.
	 */
	@Override
	public CbadmUser login(Context context, String user, String password, String crypt) {
		VisionDbHelper dbHelper = activity.getDbHelper();
		SQLiteDatabase db = dbHelper.getSQLiteDatabase();
		// Both values are bound as arguments, so quotes in them need no escaping.
		String where = DatabaseColumnEnum.CBADM_CBADM_USER_CODE.getColumnName() + " = ? AND "
				+ DatabaseColumnEnum.CBADM_CBADM_USER_PASSWORD.getColumnName() + " = ?";
		// The password column is compared with crypt. The password parameter is not used in this
		// query.
		String[] args = new String[] { user, crypt };
		Long id = null;
		Cursor cursor = db.query(DatabaseTableEnum.CBADM_CBADM_USER.getTableName(),
				new String[] { DatabaseColumnEnum.CBADM_CBADM_USER_ID.getColumnName() }, where, args, null, null, null);
		try {
			// When several rows match, the first one returned is taken.
			if (cursor.moveToFirst()) {
				id = cursor.getLong(0);
			}
		} finally {
			cursor.close();
		}
		if (id == null) {
			return null;
		}
		// The full user is then loaded by its id.
		return CommandDbCommon.getEntity(ControlCbadmUserAppSession.getCbadmUserAppSession(), dbHelper, id);
	}

	@Override
	public void show(Bundle data) {
		activity.start(activity, ActivitySystem.class, data);
	}

	@Override
	public void showProgres(String title, String message) {
		activity.showProgress(title, message);
	}

	@Override
	public void closeProgress() {
		activity.stopLoading();
	}
}
