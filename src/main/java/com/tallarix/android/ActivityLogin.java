/*
 * Login screen: the layout is shown, output streams are redirected, the title image set, and
 * ControlLoginDb initialised against this activity before the footer is styled.
 */
package com.tallarix.android;

import android.os.Bundle;
import android.view.Menu;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.log.ControlLogStream;
import com.tallarix.android.login.ControlLogin;
import com.tallarix.android.login.ControlLoginDb;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextPartLogin;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.title.ControlTitle;
import com.garritia.android.core.VisionDbActivity;

public class ActivityLogin extends VisionDbActivity {
	/**
	 * Created when the activity object is constructed, before onVisionCreate runs init on it.
	 */
	private ControlLogin controlLogin = new ControlLoginDb(this, false);
 //------------------------------------------------------------------------- 
    @Override
	public void addMenuActions() {
		// Menu entry that runs the login through the shared ControlLogin instance.
		controlMenu.addMenuAction(new MenuAction(0, Menu.FIRST, Menu.FIRST, ConstTextPartLogin.ПРИЈАВИ_СЕ) {
			@Override
			public void execute() {
				controlLogin.login(ActivityLogin.this);
			}
		});
		controlMenu.addMenuAction(new MenuAction(0, 100, 100, ConstText.КРАЈ) {
			@Override
			public void execute() {
				// Ends the whole process, not just this activity.
				System.exit(0);
			}
		});
	}
  //-----------------------------------------------------------------------------    
	@Override
	public String getDbPackageName() {
		return ControlCustomFactory.getInstance().getPackageName();
	}
    //------------------------------------------------------------------------- 
	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
		setContentView(com.tallarix.android.view.R.layout.layout_login);
		// Streams are redirected before the title and login initialisation, so their output
		// already goes through ControlLogStream.
		ControlLogStream.redirectStreams();
		setTitle();
		// Receives this activity twice, passed under two different parameter types.
		controlLogin.init(this, this);
		ControlCss.chooseFooterSystem(this);
	}
	//------------------------------------------------------------------------- 
	private void setTitle() {		
		ControlTitle.setTitleImageMain(this);
	}
 //------------------------------------------------------------------------- 
}
