/*
 * Base Activity that subclasses extend for shared start-up, menus, view lookups and background
 * work. onCreate is final: it classifies the screen width once per process, sets the language and
 * hands the rest of creation to ActivityVisionCommonImpl, either inline or through a silent
 * background Action. The runSlowInThread family optionally shows a progress dialog, then runs an
 * Action's executeSlow on a new thread. Except in the WithoutUpdate variant, it then posts a
 * RunnableAction for that Action to the main-thread Handler. The progress dialog is shared state,
 * replaced by showProgress and dismissed by stopLoading, which onPause calls.
 */
package com.garritia.android.core;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.prefs.ControlSettingsTitle;
import com.tallarix.android.text.ConstLoadingMessage;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlIsDebugSpecific;
import com.garritia.android.core.adds.AdView;
import com.garritia.android.core.progress.Action;
import com.garritia.android.core.progress.ActionDefault;
import com.garritia.android.core.progress.RunnableAction;
import com.garritia.library.consts.ConstMethods;

public abstract class VisionActivity extends Activity implements  ActivityVisionCommon{
	/**
	 * Holds menu actions added through addMenuExit and addMenuBack; getVisionMenu exposes it.
	 */
	protected final ControlMenu controlMenu = new ControlMenu();
	private static final int DIALOG_SYSTEM_ERROR_ID = 999111;
	/**
	 * Created while the activity is constructed, which Android does on the main thread, so
	 * runnables posted here run on that thread's looper.
	 */
	protected final Handler handler = new Handler();
	protected final RunnableAction runnableAfterProgress = new RunnableAction(this);
	protected ProgressDialog progressDialog;
	private AdView addView;
	
	public Handler getHandler(){
		return handler;
	}
	
	/**
	 * Static, so the width class set by initSizes is shared by every instance and computed once
	 * per process; after it runs, exactly one of the three flags is true.
	 */
	private static boolean big = false;
	private static boolean medium = false;
	private static boolean small = false;
	private static boolean initSize = false;
	
	
	protected boolean isLdpi(){
		// True when initSizes found a screen width below 300 pixels.
		return small;
	}

	protected boolean isMdpi(){
		// True when the width was from 300 to 399 pixels.
		return medium;
	}
	
	protected boolean isHdpi(){
		// True when the width was 400 pixels or more.
		return big;
	}

	
	
	/**
	 * Cuvan metod za poziv dijaloga.
	 */
	public void showDialogVision(int id) {
		try {
			// Calls showDialog only while the activity is not finishing, and prints any exception
			// instead of rethrowing it.
			if (!isFinishing()) {
				this.showDialog(id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	
	 @Override 
	 protected void onPause() {
		 super.onPause();
		 // Dismisses any progress dialog when the activity leaves the foreground.
		 stopLoading();
	 }
	
	public final void stopLoading(){
		// Any Throwable from dismiss is ignored so onPause always completes. The field keeps its
		// reference afterwards and is passed again to showProgress.
		try {
			if(progressDialog != null){
				progressDialog.dismiss();
			}
		} catch (Throwable t) {
		}
	}

	protected void runSlowInThreadLoading(){
		runSlowInThread(getSlowTitle(), getSlowText());
	}

	protected String getSlowText(){
		return ConstLoadingMessage.getLoadingMessage();
	}

	protected String getSlowTitle(){
		return ConstText.UČITAVAM;
	}
	

	/**
	* Izvodi u zasebnoj niti slow metodu
	*/
   public final void runSlowInThread(final String title, final String message){
		// ActionDefault is built with this activity; title and message go only to the progress
		// dialog, not to the action.
		Action actionDefault = new ActionDefault(this);
   		runSlowInThread(actionDefault, title, message);
   }

	/**
	* Izvodi u zasebnoj niti slow metodu
	*/
	public final void runSlowInThread(final Action action){
		String title = action.getTitle();
		String message = action.getMessage();
		runSlowInThread(action, title, message);
	}

	/**
	* Izvodi u zasebnoj niti slow metodu
	*/
	public final void runSlowInThreadWithoutUpdate(final Action action){
		String title = action.getTitle();
		String message = action.getMessage();
		runSlowInThreadWithoutUpdate(action, title, message);
	}
	
	/**
	* Izvodi u zasebnoj niti slow metodu
	*/
	public final void runSlowInThreadSilent(final Action action){
		String title = action.getTitle();
		String message = action.getMessage();
		runSlowInThreadSilent(action, title, message);
	}
	
   protected void setProgress(final CharSequence title, final CharSequence message){
	   if(progressDialog != null){
		   progressDialog.setTitle(title);
		   progressDialog.setMessage(message);
	   }
   }
	
   /**
    * Holds the calling thread, not the worker, and is reassigned each time a runSlowInThread
    * variant starts.
    */
   protected Thread currentThread;
   
   /**
    * No progress dialog is shown, but the result is still posted through updateAfterAction. The
    * worker thread is not kept anywhere, so nothing here can wait for it or interrupt it.
    */
   private void runSlowInThreadSilent(final Action action, final String title, final String message){
	   currentThread = Thread.currentThread();
	   Runnable runnable = new Runnable() {
			public void run() {
				action.executeSlow();
				updateAfterAction(action);
			}
		};

		Thread thread = new Thread(runnable);
		thread.start();
   }
	
   private void runSlowInThread(final Action action, final String title, final String message){
	   // The progress dialog is shown or updated on the calling thread before the worker starts,
	   // so call this from the main thread.
	   showProgress(title, message);
	   currentThread = Thread.currentThread();
	   Runnable runnable = new Runnable() {
			public void run() {
				action.executeSlow();
				updateAfterAction(action);
			}
		};

		Thread thread = new Thread(runnable);
		thread.start();
   }

   /**
    * Never posts updateAfterAction, so the progress dialog stays up until stopLoading or another
    * showProgress call changes it.
    */
   private void runSlowInThreadWithoutUpdate(final Action action, final String title, final String message){
	   showProgress(title, message);
	   currentThread = Thread.currentThread();
	   Runnable runnable = new Runnable() {
			public void run() {
				action.executeSlow();
			}
		};

		Thread thread = new Thread(runnable);
		thread.start();
   }
   
	/**
	* Poziva se nakon obavljene slow metode
	*/
	public void updateAfterAction(final Action action){
		// Each action gets its own runnable, so two actions ending close together both run.
		RunnableAction runnableAction = new RunnableAction(this);
		runnableAction.setAction(action);
		// The run methods above call this from worker threads, and posting to the main-thread
		// handler moves whatever RunnableAction does onto the UI thread.
		handler.post(runnableAction);
	}
	
    public void updateAfterActionOnUi(final Action action){
    	// Hops to the UI thread first and then posts again, so the update runs on a later pass of
    	// the main looper rather than inside this runnable.
    	runOnUiThread(new Runnable() {
			@Override
			public void run() {
				updateAfterAction(action);
			}
		});
    }

   public void runPost(Runnable runnable){
	   handler.post(runnable);
   }

	public void showProgress(final String title, final String message) {
		// ControlProgress receives the current dialog and the reuse flag and returns the dialog to
		// keep; the field is overwritten with whatever comes back.
		progressDialog = ControlProgress.showProgress(title, message, reuseProgresDialog(), progressDialog, this);
	}
   
   /**
    * Subclasses return true to have the existing dialog passed for reuse; the default is false.
    */
   protected boolean reuseProgresDialog(){
	   return false;
   }

	
	/**
	 * Final entry points that route to the overridable initSlow and updateAfterSlow hooks.
	 */
	public final void executeSlow() {
		initSlow();
	}
	
	public final void executeSlowEnd() {
		updateAfterSlow();
	}

	
	/**
	 * Poziva se iz executeSlow(). U sebi ne sadrzi showProgress,
	 * niti handler.post
	 * 
	 * @see #updateAfterSlow()
	 */
	protected void initSlow() {
	}
   
   
    /**
    * Poziva se iz executeSlowEnd(), nakon obavljene slow metode
    */
   protected void updateAfterSlow(){
   }


	@Override
	public final void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		ControlIsDebugSpecific.enableStrict(this);
		initSizes();
		
		// When isEmptyOrNull returns true, text constants and the language load on a worker thread
		// without a progress dialog. In that case the common onCreate is left to the Action's
		// updateAfterSlow. Otherwise the language is set and the common onCreate runs inline
		// before this method returns.
		boolean trebaVratiti = ConstMethods.isEmptyOrNull("no"); 
		if(trebaVratiti){
			Action action = new Action() {
				@Override
				public void updateAfterSlow() {
				    ActivityVisionCommonImpl.onCreate(savedInstanceState, VisionActivity.this); 
				}

				@Override
				public String getTitle() {
					return "";
				}

				@Override
				public String getMessage() {
					return "";
				}

				@Override
				public void executeSlow() {
					ConstText.init();
					ControlSettingsTitle.setLanguage(VisionActivity.this);
				}
			};
			runSlowInThreadSilent(action);
		}else{
			ControlSettingsTitle.setLanguage(this);
		    ActivityVisionCommonImpl.onCreate(savedInstanceState, VisionActivity.this); 
		}
		 
	}
	

	private void initSizes() {
		// Example: a display 480 pixels wide sets big, 320 sets medium and 240 sets small. Because
		// the flags are static and initSize is never reset, later activities and rotations keep
		// the first result.
		if(!initSize){
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// razvrstavanje po sirini ekrana u pikselima
			if(dm.widthPixels >= 400){
				big = true;
			}else if(dm.widthPixels >= 300){
				medium = true;
			} else {
				small = true;
			}
			
			initSize = true;
		}
	}

	@Override 
	public void setContentView(final int layoutResID){
		super.setContentView(layoutResID);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params){
		super.setContentView(view, params);
	}
	
	
	
	@Override
	protected final Dialog onCreateDialog(final int id) {
		  switch (id) {
		  // Id 999111 is reserved for the system error dialog, so subclasses must not reuse it;
		  // every other id goes to onCreateVisionDialog.
		  case (DIALOG_SYSTEM_ERROR_ID) : return createDialogSystemError();
		  default : return onCreateVisionDialog(id);
		  }
	}
	
	public void showSystemError(String error){
		ActivityVisionCommonImpl.showSystemError(error, this);
	}
	
	private Dialog createDialogSystemError() {
		return ControlDialog.createDialogOk(this, ConstText.SISTEMSKA_GRESKA, ConstText.OK, false);
	}
	
	protected Dialog onCreateVisionDialog(final int id) {
		// Subclasses override this instead of the final onCreateDialog; by default it returns what
		// Activity.onCreateDialog gives, which is null.
		return super.onCreateDialog(id);
	}
	
	/**
	 * Empty by default; subclasses that use a database override these.
	 */
	public void initDbParams() {
	}

	public void initDb() {
		
	}

	@Override
	public final boolean onCreateOptionsMenu(final Menu menu){
		// Final, so subclasses cannot replace menu creation; it always goes through
		// ActivityVisionCommonImpl with this activity.
		return ActivityVisionCommonImpl.onCreateOptionsMenu(menu, this);
	}

	/**
	 * Dohvaca dodane menue sa addMenuActions metodom. 
	 */
	public ControlMenu getVisionMenu() {
		return controlMenu;
	}
	
	/* 
     * This hook is called whenever an item in your options menu is selected.
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item){
    	return ActivityVisionCommonImpl.onOptionsItemSelected (item, this);
    }
	
	public RadioGroup findRadioGroup(int id) {
		// These lookups delegate to ActivityVisionCommonImpl with this activity instead of calling
		// findViewById here.
		return ActivityVisionCommonImpl.findRadioGroup(this, id);
	}

	public CheckBox findCheckBox(int id) {
		return ActivityVisionCommonImpl.findCheckBox(this, id);
	}
	
	@Override
	public EditText findEditText(int id) {
		return ActivityVisionCommonImpl.findEditText(this, id);
	}

	@Override
	public TextView findTextView(int id) {
		return ActivityVisionCommonImpl.findTextView(this, id);
	}
	
	public TableLayout findTableLayout(int id){
		return ActivityVisionCommonImpl.findTableLayout(this, id);
	}
	
	public TableRow findTableRow(int id){
		return ActivityVisionCommonImpl.findTableRow(this, id);
	}
	
	@Override
	public ImageView findImageView(int id) {
		return ActivityVisionCommonImpl.findImageView(this, id);
	}
	
	@Override
	public ListView findListView(int id){
		return ActivityVisionCommonImpl.findListView(this, id);
	}
	
	@Override
	public Spinner findSpinner(int id) {
		return ActivityVisionCommonImpl.findSpinner(this, id);
	}
	
	@Override
	public Button findButtonView(int id) {
		return ActivityVisionCommonImpl.findButtonView(this, id);
	}
	
	@Override
	public ImageButton findImageButtonView(int id) {
		return ActivityVisionCommonImpl.findImageButtonView(this, id);
	}
	
	@Override
	public LinearLayout findLinearLayout(int id){
		return ActivityVisionCommonImpl.findLinearLayout(this, id);
	}
	
	public void start(final Activity activityMaster, final Class<? extends Activity> classActivityToCall, final Bundle bundle){
		ActivityVisionCommonImpl.start(activityMaster, classActivityToCall, bundle);
    }
    
	public void start(final Activity activityMaster, final Class<? extends Activity> classActivityToCall) {
		ActivityVisionCommonImpl.start(activityMaster, classActivityToCall);
    }

    @Override
    public final void addMenuExit(){
    	ActivityVisionCommonImpl.addMenuExit(controlMenu);
    }
    
	public void setAddView(AdView addView){
		this.addView = addView;
	}
	
	public AdView getAddView(){
		return addView;
	}

	
	protected void addMenuBack(){
		// The added action finishes this activity when chosen.
		controlMenu.addMenuAction(new MenuAction(0, 99, 99, ConstText.НАЗАД){
			@Override
			public void execute() {
				VisionActivity.this.finish();
			}
		});
	}

	/**
	 * Both are abstract, so every concrete subclass must supply its menu actions and its creation
	 * logic, since onCreate itself is final.
	 */
	@Override
	public abstract void addMenuActions();
	
	@Override
	public abstract void onVisionCreate(final Bundle savedInstanceState);
	
}
