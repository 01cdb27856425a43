/*
 * Gives a ListActivity the same shared screen behaviour as the other activity bases by passing
 * itself to static helpers in ActivityVisionCommonImpl. Creation, menu creation and menu selection
 * are final here, so subclasses add their own behaviour through the abstract onVisionCreate and
 * addMenuActions instead of overriding them. The controlMenu field is the one menu model each
 * instance keeps: getVisionMenu hands it out, and addMenuExit adds to it.
 */
package com.garritia.android.core;

import android.app.Activity;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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
import android.widget.TextView;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.menu.ControlMenu;

public abstract class VisionListActivity extends ListActivity implements ActivityVisionCommon {

    /**
     * Built when the instance is constructed, so it already exists before onCreate runs and before
     * any menu callback reads it through getVisionMenu.
     */
    protected ControlMenu controlMenu = new ControlMenu();

    // implements

    @Override
    public void initDb() {

    }

    /**
     * Empty default like initDb; subclasses override it only when they need parameters.
     */
    @Override
    public void initDbParams() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, and it must come before the shared
        // setup so the activity is initialised when the helper uses it.
        super.onCreate(savedInstanceState);
        // Because this method is final, every subclass goes through the shared setup.
        ActivityVisionCommonImpl.onCreate(savedInstanceState, this);
    }

    @Override
    public void showSystemError(String message) {

        ActivityVisionCommonImpl.showSystemError(message, this);
    }

    // menu voids
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The helper's result is returned unchanged; Android shows the options menu only when it
        // is true.
        return ActivityVisionCommonImpl.onCreateOptionsMenu(menu, this);
    }

    @Override
    public ControlMenu getVisionMenu() {
        return controlMenu;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return ActivityVisionCommonImpl.onOptionsItemSelected(item, this);
    }

    /**
     * Each find method passes this activity and a layout id to the helper and returns whatever it
     * gives back, null included, so callers must cope with an id that is not in the current
     * layout.
     */
    public RadioGroup findRadioGroup(int id) {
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

    public TableLayout findTableLayout(int id) {
        return ActivityVisionCommonImpl.findTableLayout(this, id);
    }

    @Override
    public ImageView findImageView(int id) {
        return ActivityVisionCommonImpl.findImageView(this, id);
    }

    @Override
    public ListView findListView(int id) {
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
    public LinearLayout findLinearLayout(int id) {
        return ActivityVisionCommonImpl.findLinearLayout(this, id);
    }

    @Override
    public void start(Activity activityMaster, Class<? extends Activity> classActivityToCall, Bundle extras) {
        // The caller's activityMaster, not this, is passed on, so the caller chooses which
        // activity launches the new one.
        ActivityVisionCommonImpl.start(activityMaster, classActivityToCall, extras);
    }

    @Override
    public void start(Activity activityMaster, Class<? extends Activity> classActivityToCall) {
        ActivityVisionCommonImpl.start(activityMaster, classActivityToCall);
    }

    @Override
    public final void addMenuExit() {
        // Final, so the exit entry is always added to this instance's own controlMenu.
        ActivityVisionCommonImpl.addMenuExit(controlMenu);
    }

    /**
     * Each concrete subclass must supply its own menu entries.
     */
    @Override
    public abstract void addMenuActions();

    /**
     * Each concrete subclass supplies its creation work here, because onCreate itself cannot be
     * overridden.
     */
    @Override
    public abstract void onVisionCreate(Bundle savedInstanceState);

}
