package com.tallarix.android.login;

import android.content.Context;
import android.os.AsyncTask;

import com.tallarix.android.text.ConstLoadingMessage;
import com.tallarix.android.text.ConstTextPartLogin;
import com.tallarix.cbadm.entity.CbadmUser;

/**
 * Runs the login of the ControlLogin on a worker thread; the progress dialog and the result
 * (loginOk or loginWrong) are handled on the UI thread.
 */
public class TaskLogin extends AsyncTask<Void, Void, CbadmUser> {
	private final ControlLogin controlLogin;
	private final Context context;
	private final String user;
	private final String password;
	private final String crypt;

	public TaskLogin(ControlLogin controlLogin, Context context, String user, String password, String crypt) {
		this.controlLogin = controlLogin;
		this.context = context;
		this.user = user;
		this.password = password;
		this.crypt = crypt;
	}

	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before doInBackground, so the dialog is up before the query
		// starts.
		controlLogin.showProgres(ConstTextPartLogin.ПРИЈАВИ_СЕ, ConstLoadingMessage.getLoadingMessage());
	}

	@Override
	protected CbadmUser doInBackground(Void... params) {
		// Runs on a worker thread. Nothing here may touch views.
		return controlLogin.login(context, user, password, crypt);
	}

	/**
	 * No user found means wrong data. The plain password is what is remembered.
	 */
	@Override
	protected void onPostExecute(CbadmUser cbadmUser) {
		// Closed in both cases, before the next screen or message appears.
		controlLogin.closeProgress();
		if (cbadmUser != null) {
			controlLogin.loginOk(context, user, password, cbadmUser.getId());
		} else {
			controlLogin.loginWrong(context);
		}
	}
}
