/*
 * Builds a settings screen: onVisionCreate finds the views, adds a density-scaled left padding to
 * the check boxes and then branches on controlCustom.isErp(). When isErp() is true it fills both
 * URL fields, the user id and five check boxes from shared preferences, builds one radio button
 * per EnumLanguage and wires the save and cancel buttons; otherwise it hides those inputs and the
 * data layout. Either way a list of theme buttons, one per EnumTemplate, is appended, followed by
 * the package version when isErp() is true. Saving checks the inputs and writes each value back
 * under its EnumPrefs key. It then kills the process when the chosen language code differs from
 * the stored one, or otherwise moves on through over().
 */
package com.tallarix.android;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.constants.ConstKeyUrl;
import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.lang.ControlLanguage;
import com.tallarix.android.lang.EnumLanguage;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.prefs.ControlSettingsSystem;
import com.tallarix.android.prefs.EnumPrefs;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextPartLogin;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.android.view.control.ControlStyle;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.android.core.VisionActivity;

import java.util.List;

/**
 * The view fields below are all assigned in onVisionCreate, so the click handlers and helpers that
 * read them depend on it having run first.
 */
public class ActivitySettings
	extends VisionActivity {

private EditText editTextUrl;
private EditText editTextUrl2;
private EditText editTextId;
private RadioGroup radioGroupSettingsLanguage;
private Button buttonSettingsSave;
private Button buttonSettingsCancel;
/**
 * Shared by the initial reads in onVisionCreate, addLanguages, saveSettings and setLanguage, so
 * every read and write goes through the same preferences object.
 */
private SharedPreferences sharedPreferences;
private TextView textViewTitle;
private LinearLayout linearLayoutData;

private CheckBox checkBoxAllUsers;
private CheckBox checkBoxRememberUsername;
private CheckBox checkBoxRememberPassword;
private CheckBox checkBoxCryptPassword;
private CheckBox checkBoxChangePassword;

/**
 * Language code stored before the screen opened, read only when isErp() is true; setLanguage
 * compares the newly selected code against it to decide languageChanged.
 */
private String language;
private boolean languageChanged = false;

/**
 * One radio button per EnumLanguage in declaration order, each with a view id equal to its index;
 * it stays null when isErp() is false, so setLanguage may only run after addLanguages built it.
 */
private List<RadioButton> listRadioButton;

	@Override
	public void addMenuActions() {
		// Single menu entry at Menu.FIRST that closes this screen with finish() and stores
		// nothing.
		controlMenu.addMenuAction(new MenuAction(0, Menu.FIRST, Menu.FIRST, ConstText.НАЗАД) {
			@Override
			public void execute() {
				finish();
			}
		});
	}

	@Override
	public void onVisionCreate(final Bundle savedInstanceState) {
		setContentView(R.layout.layout_settings);
		linearLayoutData = findLinearLayout(R.id.LinearLayoutData);
		textViewTitle = findTextView(R.id.TextViewTitleSystem);
		textViewTitle.setText(ConstText.ПОДЕШАВАЊА);
		TextView textViewUrl = findTextView(R.id.TxtSettingsUrl);
		textViewUrl.setText(ConstTextpartSpecific.АДРЕСА_СЕРВЕРА_1);
		TextView textViewUrl2 = findTextView(R.id.TxtSettingsUrl2);
		textViewUrl2.setText(ConstTextpartSpecific.АДРЕСА_СЕРВЕРА_2);
		TextView textViewUser = findTextView(R.id.TxtSettingsUser);
		textViewUser.setText(ConstTextpartSpecific.ШИФРА_КОРИСНИКА);
		TextView textViewLanguage = findTextView(R.id.TxtSettingsLanguage);
		textViewLanguage.setText(ConstText.ИЗБОР_ЈЕЗИКА);
		ImageView imageView = findImageView(R.id.TextViewTitleImageList);
		ControlIcons.setImageSmall(imageView, "podesavanja", this);
		editTextUrl = findEditText(R.id.EditTextSettingsUrl);
		editTextUrl2 = findEditText(R.id.EditTextSettingsUrl2);
		editTextId = findEditText(R.id.EditTextSettingsUser);
		checkBoxAllUsers = findCheckBox(R.id.CheckBoxSettingsAllUsers);
		checkBoxRememberUsername = findCheckBox(R.id.CheckBoxSettingsRememberUsername);
		checkBoxRememberPassword = findCheckBox(R.id.CheckBoxSettingsRememberPassword);
		checkBoxCryptPassword = findCheckBox(R.id.CheckBoxSettingsCryptPassword);
		checkBoxChangePassword = findCheckBox(R.id.CheckBoxSettingsChangePassword);
		fixPaddings();
		radioGroupSettingsLanguage = findRadioGroup(R.id.RadioGroupSettingsLanguage);
		buttonSettingsSave = findButtonView(R.id.ButtonSettingsSave);
		buttonSettingsCancel = findButtonView(R.id.ButtonSettingsCancel);
		// Must be obtained before addLanguages, which reads the stored language code from it.
		sharedPreferences = ControlSettings.getSharedPreferences(this);
		// kontrola custom paketa
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		boolean erp = controlCustom.isErp();
		addLanguages(erp);
		if (erp) {
			// Both URL fields fall back to the same DEFAULT_URL_SYNC when nothing is stored, and a
			// missing user id shows as "0" in its field.
			String url = ControlSettings.getValueString(EnumPrefs.PREF_URL_SYNC, ConstKeyUrl.DEFAULT_URL_SYNC, sharedPreferences);
			String url2 = ControlSettings.getValueString(EnumPrefs.PREF_URL_SYNC2, ConstKeyUrl.DEFAULT_URL_SYNC, sharedPreferences);
			long id = ControlSettings.getValueLong(EnumPrefs.PREF_USER_ID, 0L, sharedPreferences);
			// Only the all-users flag defaults to false; the remember, crypt and change-password
			// flags default to true when no value is stored.
			boolean allUsers = ControlSettings.getValueBoolean(EnumPrefs.PREF_LOG_ALL_USERS_ID, false, sharedPreferences);
			boolean rememberUsername = ControlSettings.getValueBoolean(EnumPrefs.PREF_REMEMBER_USERNAME, true, sharedPreferences);
			boolean rememberPassword = ControlSettings.getValueBoolean(EnumPrefs.PREF_REMEMBER_PASSWORD, true, sharedPreferences);
			boolean cryptPassword = ControlSettings.getValueBoolean(EnumPrefs.PREF_CRYPT_PASSWORD, true, sharedPreferences);
			boolean changePassword = ControlSettings.getValueBoolean(EnumPrefs.PREF_CHANGE_PASSWORD, true, sharedPreferences);
			editTextUrl.setText(url);
			editTextUrl2.setText(url2);
			editTextId.setText(String.valueOf(id));

			checkBoxAllUsers.setText(ConstTextPartLogin.ВИШЕ_КОРИСНИКА);
			checkBoxAllUsers.setChecked(allUsers);
			checkBoxRememberUsername.setText(ConstTextPartLogin.ЗАПАМТИ_ИМЕ);
			checkBoxRememberUsername.setChecked(rememberUsername);
			checkBoxRememberPassword.setText(ConstTextPartLogin.ЗАПАМТИ_ЛОЗИНКУ);
			checkBoxRememberPassword.setChecked(rememberPassword);
			checkBoxCryptPassword.setText(ConstTextPartLogin.ШИФРУЈ_ЛОЗИНКУ);
			checkBoxCryptPassword.setChecked(cryptPassword);
			checkBoxChangePassword.setText(ConstTextPartLogin.ИЗМЕНА_ЛОЗИНКЕ);
			checkBoxChangePassword.setChecked(changePassword);

			buttonSettingsSave.setText(ConstText.ЗАПАМТИ);
			buttonSettingsSave.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					saveSettings();
				}
			});
			buttonSettingsCancel.setText(ConstText.ОДУСТАНИ);
			buttonSettingsCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cancelSettings();
				}
			});
		} else {
			editTextUrl.setVisibility(View.GONE);
			editTextUrl2.setVisibility(View.GONE);
			editTextId.setVisibility(View.GONE);
			checkBoxAllUsers.setVisibility(View.GONE);
			checkBoxRememberUsername.setVisibility(View.GONE);
			checkBoxRememberPassword.setVisibility(View.GONE);
			buttonSettingsSave.setVisibility(View.GONE);
			buttonSettingsCancel.setVisibility(View.GONE);
			linearLayoutData.setVisibility(View.GONE);
		}
		// The template section is built in both branches, so theme switching is available even
		// when the other settings are hidden.
		LinearLayout linearLayoutTemplates = findLinearLayout(R.id.LinearLayoutTemplates);
		handleTemplates(linearLayoutTemplates);
	}

/**
 * Wraps the two-argument overload with the density-scaled amount; an exception is printed and the
 * button keeps its padding, so building the language list carries on.
 */
private void addPaddingToRadioButton(final RadioButton radioButton) {

	try {
		int paddingToAdd = getPaddingToAdd();

		addPaddingToRadioButton(paddingToAdd, radioButton);

	} catch (final Exception e) {
		e.printStackTrace();
	}
}

/**
 * Runs before the branch on isErp(), so the check boxes get their extra padding even when they are
 * hidden afterwards. All five calls share one try, so an exception on one box leaves the boxes
 * after it unpadded.
 */
private void fixPaddings() {

	try {
		int paddingToAdd = getPaddingToAdd();

		addPaddingToCheckBox(paddingToAdd, checkBoxAllUsers);
		addPaddingToCheckBox(paddingToAdd, checkBoxRememberUsername);
		addPaddingToCheckBox(paddingToAdd, checkBoxRememberPassword);
		addPaddingToCheckBox(paddingToAdd, checkBoxCryptPassword);
		addPaddingToCheckBox(paddingToAdd, checkBoxChangePassword);

	} catch (final Exception e) {
		e.printStackTrace();
	}
}

/**
 * Converts 20 dp to pixels and rounds to nearest: at density 1.5 this is 20 * 1.5 + 0.5 = 30.5,
 * cast down to 30; at density 2.625 it is 52.5 + 0.5 = 53.
 */
private int getPaddingToAdd() {
	float scale = getResources().getDisplayMetrics().density;
	int paddingPixel = 20;
	int paddingToAdd = (int) (paddingPixel * scale + 0.5f);
	return paddingToAdd;
}

/**
 * Adds to the current left padding rather than replacing it and keeps top, right and bottom, so
 * applying it twice to the same box doubles the offset.
 */
private void addPaddingToCheckBox(int paddingToAdd, CheckBox checkBox) {
	checkBox.setPadding(checkBox.getPaddingLeft() + paddingToAdd, checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());
}

private void addPaddingToRadioButton(int paddingToAdd, final RadioButton radioButton) {
	radioButton.setPadding(radioButton.getPaddingLeft() + paddingToAdd, radioButton.getPaddingTop(), radioButton.getPaddingRight(), radioButton.getPaddingBottom());
}

/**
 * Does nothing when isErp() is false. Each button's view id is its index in EnumLanguage.values(),
 * which is what radioGroupSettingsLanguage.check(selected) relies on; if no code equals the stored
 * language, selected stays 0 and the first language is checked.
 */
private void addLanguages(boolean erp) {
	if (erp) {
		language = ControlSettingsSystem.getLanguage(sharedPreferences);
		listRadioButton = ControlObjectsTallarix.createListGeneric();
		EnumLanguage[] languages = EnumLanguage.values();
		int pos = 0;
		int selected = 0;
		for (EnumLanguage text : languages) {
			RadioButton radioButton = ControlAndroidComponents.createRadioButton(this);
			radioButton.setText(text.getName());
			if (text.getCode().equals(language)) {
				selected = pos;
			}
			// Ids run 0, 1, 2 and so on in enum order, matching the pos value recorded as
			// selected.
			radioButton.setId(pos);
			pos++;
			addPaddingToRadioButton(radioButton);
			listRadioButton.add(radioButton);
			radioGroupSettingsLanguage.addView(radioButton);
		}
		radioGroupSettingsLanguage.check(selected);
	}
}

private void addListenersToChangeLanguageAtClick() {
	for (RadioButton radioButton : listRadioButton) {
		radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				setLanguage();
				killApp();
			}
		});
	}
}

/**
 * Adds the header views first, then one button per EnumTemplate in declaration order; when isErp()
 * is true, templates whose isSystem() is true get no button and the version lines come last.
 */
private void handleTemplates(final LinearLayout linearLayoutTemplates) {
	ControlCustom controlCustom = ControlCustomFactory.getInstance();
	boolean erp = controlCustom.isErp();
	addExampleTemplate(linearLayoutTemplates);
	final EnumTemplate[] templates = EnumTemplate.values();
	for (final EnumTemplate enumTemplate : templates) {
		if (erp && enumTemplate.isSystem()) {
			continue;
		}
		Button button = ControlAndroidComponents.createButton(this);

		String name = enumTemplate.getName();
		button.setText(name);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The template id is read at click time and handed to ControlStyle.changeToTheme
				// with this activity as the context.
				int id = enumTemplate.getId();
				ControlStyle.changeToTheme(ActivitySettings.this, id);
			}
		});
		linearLayoutTemplates.addView(button);
	}
	if (erp) {
		addVersion(linearLayoutTemplates);
	}
}

/**
 * Adds a title, a description and an empty header-styled view that leaves a blank row before the
 * template buttons.
 */
private void addExampleTemplate(final LinearLayout linearLayoutTemplates) {
	TextView textViewHeaderName = ControlAndroidComponents.createTextViewHeaderName(this);
	textViewHeaderName.setText(ConstText.ПРОМЕНА_ИЗГЛЕДА);
	linearLayoutTemplates.addView(textViewHeaderName);
	TextView textViewHeaderDescr = ControlAndroidComponents.createTextViewHeaderDescr(this);
	textViewHeaderDescr.setText(ConstText.ИЗАБЕРИ_КОМБИНАЦИЈУ_БОЈА);
	linearLayoutTemplates.addView(textViewHeaderDescr);
	TextView textViewHeaderEmpty = ControlAndroidComponents.createTextViewHeaderName(this);
	textViewHeaderEmpty.setText("");
	linearLayoutTemplates.addView(textViewHeaderEmpty);
}

/**
 * Reads this package's PackageInfo with no flags and adds versionCode prefixed by "-> " and
 * versionName as two header lines. Both views are created after the lookup, so if it throws, the
 * message is printed and neither line appears.
 */
private void addVersion(final LinearLayout linearLayoutTemplates) {
	try {
		PackageManager manager = this.getPackageManager();
		PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);

		TextView textViewHeaderVersion = ControlAndroidComponents.createTextViewHeaderName(this);
		textViewHeaderVersion.setText("-> " + info.versionCode);
		linearLayoutTemplates.addView(textViewHeaderVersion);
		TextView textViewHeaderVersion2 = ControlAndroidComponents.createTextViewHeaderName(this);
		// String concatenation turns a null versionName into the text "null" rather than throwing.
		textViewHeaderVersion2.setText("" + info.versionName);
		linearLayoutTemplates.addView(textViewHeaderVersion2);

	} catch (final Exception e) {
		System.out.println(" Exception in onCreate() : e = " + e);
	}
}

/**
 * Checks in order the first URL, the second URL and then the user id; each failure shows a long
 * toast and returns before anything is written, so a rejected save leaves preferences unchanged.
 */
protected void saveSettings() {
	// Trimmed before the check, so a field holding only spaces counts as empty.
	String url = editTextUrl.getText().toString().trim();
	if ("".equals(url)) {
		Toast.makeText(this, ConstTextpartSpecific.МОРАТЕ_УНЕТИ_АДРЕСУ_СЕРВЕРА, Toast.LENGTH_LONG).show();
	} else {
		String url2 = editTextUrl2.getText().toString().trim();
		if ("".equals(url2)) {
			Toast.makeText(this, ConstTextpartSpecific.МОРАТЕ_УНЕТИ_АДРЕСУ_СЕРВЕРА, Toast.LENGTH_LONG).show();
		} else {
			// Not trimmed, so " 12", an empty field or a number beyond the long range makes
			// Long.parseLong throw NumberFormatException and the id toast is shown.
			String s = editTextId.getText().toString();
			Long id = null;
			try {
				id = Long.parseLong(s);
				if (id == null) {
					Toast.makeText(this, ConstTextpartSpecific.ШИФРА_КОРИСНИКА_МОРА_БИТИ_БРОЈ, Toast.LENGTH_LONG).show();
					return;
				}
			} catch (final NumberFormatException e) {
				Toast.makeText(this, ConstTextpartSpecific.ШИФРА_КОРИСНИКА_МОРА_БИТИ_БРОЈ, Toast.LENGTH_LONG).show();
				return;
			}

			boolean allUsers = checkBoxAllUsers.isChecked();
			boolean rememberUsername = checkBoxRememberUsername.isChecked();
			boolean rememberPassword = checkBoxRememberPassword.isChecked();
			boolean cryptPassword = checkBoxCryptPassword.isChecked();
			boolean changePassword = checkBoxChangePassword.isChecked();
			// Runs before the branch at the end so languageChanged reflects the current selection;
			// it also writes PREF_LANGUAGE itself, ahead of the other values.
			setLanguage();
			ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_URL_SYNC, url);
			ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_URL_SYNC2, url2);
			ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_USER_ID, id);
			ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_LOG_ALL_USERS_ID, allUsers);
			ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_REMEMBER_USERNAME, rememberUsername);
			ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_REMEMBER_PASSWORD, rememberPassword);
			ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_CRYPT_PASSWORD, cryptPassword);
			ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_CHANGE_PASSWORD, changePassword);
			// For example, with stored code A and a newly checked language with code B,
			// languageChanged is true and the process is killed instead of opening the next
			// screen.
			if (languageChanged) {
				killApp();
			} else {
				over();
			}
		}
	}
}

/**
 * Ends this app's own process through killProcess(myPid()); any exception is only printed.
 */
private void killApp() {
	try {
		android.os.Process.killProcess(android.os.Process.myPid());
	} catch (Exception e) {
		e.printStackTrace();
	}
}

/**
 * Maps the checked radio button back to its EnumLanguage by comparing its text with getName(),
 * since the button id is only an index. For a match it stores the code under PREF_LANGUAGE, sets
 * languageChanged when the code differs from language, and applies it through
 * ControlLanguage.setLanguage. With no button checked nothing is written and languageChanged keeps
 * its value.
 */
private void setLanguage() {
	for (RadioButton radioButton : listRadioButton) {
		boolean checked = radioButton.isChecked();
		if (checked) {
			EnumLanguage[] languages = EnumLanguage.values();
			for (EnumLanguage enumLanguage : languages) {
				String nameLanguage = enumLanguage.getName();
				if (nameLanguage.equals(radioButton.getText())) {
					String code = enumLanguage.getCode();
					ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_LANGUAGE, code);
					languageChanged = !code.equals(language);
					ControlLanguage.setLanguage(enumLanguage);
				}
			}
		}
	}
}

/**
 * Leaves without writing anything and ends up where a save without a language change goes.
 */
protected void cancelSettings() {
	over();
}

/**
 * Shared exit for save and cancel, opening ActivitySystem through the inherited start helper.
 */
private void over() {
	start(this, ActivitySystem.class);
}

}
