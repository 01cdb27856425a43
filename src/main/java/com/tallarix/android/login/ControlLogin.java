/*
 * Abstract login screen controller. init binds the activity's username field, password field and
 * login button, and prefills the fields from remembered user settings. A click reads both fields,
 * encrypts the password if the settings say so, and passes the user, the plain password and the
 * encrypted password to a TaskLogin. loginOk stores the successful credentials and opens the main
 * view through the subclass's show(Bundle); loginWrong shows an error toast. loginRealLast runs
 * the same flow with the last stored credentials, and subclasses supply the actual login call and
 * the progress display.
 */
package com.tallarix.android.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.core.ActivityFinders;
import com.tallarix.android.prefs.ControlSettingsUser;
import com.tallarix.android.text.ConstTextPartLogin;
import com.tallarix.android.util.Crypto;
import com.tallarix.android.view.R;
import com.tallarix.cbadm.entity.CbadmUser;

public abstract class ControlLogin {
	/**
	 * Filled into both fields only when isDebug() returns true.
	 */
	private static final String ADMINPDA = "adminpda";
	private EditText usernameEditText;
	private EditText passwordEditText;
	/**
	 * Set to true by loginRealLast; nothing in this class reads it.
	 */
	protected boolean showLoginAgain = false;
	/**
	 * When true, loginOk and loginWrong also record the auto-login outcome through
	 * ControlSettingsUser.addLastLoginAuto; nothing in this class assigns it.
	 */
	protected boolean autoLogin;
	/**
	 * Must run before login(Context): until then both edit-text fields are null, and login only
	 * shows a toast.
	 */
	public void init(final ActivityFinders activity, final Context context) {
		Button buttonLogin = activity.findButtonView(R.id.LoginButton);
		TextView txtLoginUsername = activity.findTextView(R.id.TxtLoginUsername);
		txtLoginUsername.setText(ConstTextPartLogin.ИМЕ);
		TextView txtLoginPassword = activity.findTextView(R.id.TxtLoginPassword);
		txtLoginPassword.setText(ConstTextPartLogin.ЛОЗИНКА);
		usernameEditText = activity.findEditText(R.id.TxtUsername);
		passwordEditText = activity.findEditText(R.id.TxtPassword);
		if (isDebug()) {
			usernameEditText.setText(ADMINPDA);
			passwordEditText.setText(ADMINPDA);
		} else {
			// Each field is prefilled on its own setting, so a remembered username can appear next
			// to an empty password field, or the reverse.
			Boolean rememberUsername = ControlSettingsUser.getRememberUsername(context);
			if (rememberUsername) {
				String lastUsername = ControlSettingsUser.getLastUsername(context);
				usernameEditText.setText(lastUsername);
			}
			Boolean rememberPassword = ControlSettingsUser.getRememberPassword(context);
			if (rememberPassword) {
				String lastPassword = ControlSettingsUser.getLastPassword(context);
				passwordEditText.setText(lastPassword);
			}
		}
		buttonLogin.setText(ConstTextPartLogin.ПРИЈАВИ_СЕ);
		// The click goes through loginReal, so any Throwable from the login flow ends in a toast
		// rather than escaping the click handler.
		buttonLogin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				loginReal(context);
			}
		});
		
	}
	public void initLastSaved(final Context context) {
		
	}
	/**
	 * Hook that performs the credential check; it receives both the plain and the encrypted
	 * password and returns the matching user.
	 */
	public abstract CbadmUser login(Context context, String user, String password, String crypt);
	public abstract void show(Bundle data);
	public abstract void showProgres(String title, String message);
	public abstract void closeProgress();
	/**
	 * Empty field text is passed on as it is; only fields that were never bound, because init was
	 * not called, are rejected here.
	 */
	public void login(Context context) {
		String user;
		String password;
		if (usernameEditText == null || passwordEditText == null) {
			Toast.makeText(context, ConstTextPartLogin.НИСТЕ_УНЕЛИ_КОРИСНИЧКО_ИМЕ_ИЛИ_ЛОЗИНКУ, Toast.LENGTH_LONG).show();
		} else {
			user = usernameEditText.getText().toString();
			password = passwordEditText.getText().toString();
			loginUserPass(context, user, password);
		}
	}
	/**
	 * crypt is computed first so that TaskLogin gets both forms of the password; execute starts
	 * the task, so this method returns before the login outcome is known.
	 */
	private void loginUserPass(Context context, String user, String password) {
		String crypt = crypt(password, context);
		show("Lozinka je " + password);
		show("Kriptovana lozinka je " + crypt);
		TaskLogin taskLogin = new TaskLogin(this, context, user, password, crypt);
		taskLogin.execute();
	}
	/**
	 * Reads the stored last username and password instead of the fields, so it also works when
	 * init was never called.
	 */
	public void loginLast(Context context) {
		String user = ControlSettingsUser.getLastUsername(context);
		String password = ControlSettingsUser.getLastPassword(context);
		loginUserPass(context, user, password);
	}
	/**
	 * Returns the constant false, so the ADMINPDA prefill and the printing in show(String) are not
	 * taken.
	 */
	public static boolean isDebug() {
		return false;
	}
	protected void show(String string) {
		if (isDebug())
			System.out.println(string);
	}
	/**
	 * When the user setting is off, the plain password is returned, so the plain and the crypt
	 * values given to TaskLogin are equal.
	 */
	private String crypt(String password, Context context) {
		Boolean cryptPassword = ControlSettingsUser.getCryptPassword(context);
		if (cryptPassword)
			return Crypto.crypt(password);
		return password;
	}
	/**
	 * The settings update is wrapped so that a failure there is printed and the error toast still
	 * appears.
	 */
	protected void loginWrong(Context context) {
		if (autoLogin)
			try {
				ControlSettingsUser.addLastLoginAuto(context, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		Toast.makeText(context, ConstTextPartLogin.НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ, Toast.LENGTH_LONG).show();
	}
	/**
	 * Credentials and the user id are stored first; a failure in storing them is printed and does
	 * not stop the main view from opening.
	 */
	protected void loginOk(Context context, String user, String password, Long id) {
		try {
			ControlSettingsUser.loginOk(context, user, id, password);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (autoLogin)
			ControlSettingsUser.addLastLoginAuto(context, true);
		showMain(user, password);
	}
	/**
	 * The Bundle carries the "user" and "password" keys to the subclass's show(Bundle).
	 */
	private void showMain(String user, String password) {
		Bundle data = new Bundle();
		userToBundle(user, password, data);
		show(data);
	}
	private void userToBundle(String user, String password, Bundle data) {
		data.putString("user", user);
		data.putString("password", password);
	}
	/**
	 * Catches Throwable, so an error from crypt or from starting the task becomes a toast with the
	 * exception message appended.
	 */
	private void loginReal(Context context) {
		try {
			login(context);
		} catch (Throwable e) {
			e.printStackTrace();
			Toast.makeText(context, ConstTextPartLogin.GRESKA_PRI_LOGOVANJU + e.getMessage(), Toast.LENGTH_LONG).show();
		}
		
	}
	public void loginRealLast(Context context) {
		try {
			// The flag is set before the attempt, so it stays true even if loginLast throws.
			showLoginAgain = true;
			loginLast(context);
		} catch (Throwable e) {
			e.printStackTrace();
			Toast.makeText(context, ConstTextPartLogin.GRESKA_PRI_LOGOVANJU + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
