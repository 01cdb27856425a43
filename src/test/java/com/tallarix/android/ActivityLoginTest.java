/*
 * Tests ActivityLogin against the users of the installed script. AsyncTask work started by the
 * activity runs on a single-thread executor owned by each test, so login() can wait for it and
 * then run the main looper, where the outcome (a toast or a started activity) appears. The tests
 * cover a right login that passes the credentials on to ActivitySystem, a wrong password that is
 * refused and keeps the screen open, the crypt setting deciding which stored password matches, and
 * remembered credentials filling the form on the next start.
 */
package com.tallarix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.prefs.EnumPrefs;
import com.tallarix.android.text.ConstTextPartLogin;
import com.tallarix.android.view.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Users of the installed script: admin/admin stored plain, demo/demo123 stored crypted. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {
	/**
	 * Single thread, so tasks run one after another in submit order; login() relies on this to
	 * know when the login task is done. A new one is made for each test and shut down after it.
	 */
	private ExecutorService worker;

	@Before
	public void setUp() throws Exception {
		// Each test starts from a freshly installed database, so users and remembered values do
		// not carry over between tests.
		TestData.installScript();
		worker = Executors.newSingleThreadExecutor();
		// Sends AsyncTask work to worker instead of Robolectric's own executor, so the test can
		// block until it has run.
		ShadowPausedAsyncTask.overrideExecutor(worker);
	}

	@After
	public void tearDown() {
		// shutdownNow interrupts a task that is still running, so no thread outlives the test.
		worker.shutdownNow();
	}

	@Test
	public void rightUserOpensMainScreen() throws Exception {
		ActivityLogin activity = start();
		assertNull(ShadowDialog.getLatestDialog());
		Intent intent = login(activity, "demo", "demo123");
		assertNotNull(intent);
		// The right login opens the main screen and hands it the typed name and password as
		// extras.
		assertEquals(ActivitySystem.class.getName(), intent.getComponent().getClassName());
		assertEquals("demo", intent.getStringExtra("user"));
		assertEquals("demo123", intent.getStringExtra("password"));
		ActivitySystem system = Robolectric.buildActivity(ActivitySystem.class, intent).setup().get();
		assertNotNull(system.findViewById(R.id.LinearLayoutSystem));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		ActivityLogin activity = start();
		// "admin" is a valid password, but not demo's, so a password that matches another user is
		// still refused.
		assertNull(login(activity, "demo", "admin"));
		assertEquals(ConstTextPartLogin.НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ, ShadowToast.getTextOfLatestToast());
		// A refused login leaves the login screen open for another try.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void cryptSettingDecidesWhatIsCompared() throws Exception {
		ActivityLogin activity = start();
		// With the setting true, neither typing the stored hash nor admin's plain password works,
		// while demo/demo123 does in the first test.
		ControlSettings.addValue(activity, EnumPrefs.PREF_CRYPT_PASSWORD, true);
		// the stored hash typed as the password is not the password
		assertNull(login(activity, "demo", "d3ad9315b7be5dd53b31a273b3b3aba5defe700808305aa16a3062b76658a791"));
		assertNull(login(activity, "admin", "admin"));
		ControlSettings.addValue(activity, EnumPrefs.PREF_CRYPT_PASSWORD, false);
		// The setting is changed on a live activity and takes effect at once, so it is read at
		// each login, not only at start.
		assertNotNull(login(activity, "admin", "admin"));
	}

	@Test
	public void rememberedUserFillsFieldsOnNextStart() throws Exception {
		// The first successful login stores the credentials; a new activity then reads them into
		// its fields.
		assertNotNull(login(start(), "demo", "demo123"));
		ActivityLogin activity = start();
		assertEquals("demo", ((EditText) activity.findViewById(R.id.TxtUsername)).getText().toString());
		assertEquals("demo123", ((EditText) activity.findViewById(R.id.TxtPassword)).getText().toString());
	}

	private ActivityLogin start() {
		return Robolectric.buildActivity(ActivityLogin.class).setup().get();
	}

	/** Types the name and password, clicks the login button, lets the task end; the started activity or null. */
	private Intent login(ActivityLogin activity, String user, String password) throws Exception {
		((EditText) activity.findViewById(R.id.TxtUsername)).setText(user);
		((EditText) activity.findViewById(R.id.TxtPassword)).setText(password);
		// The click only starts the login task on worker; it has not finished when performClick
		// returns.
		activity.findViewById(R.id.LoginButton).performClick();
		// An empty task queued behind the login task; get() returns once it has run, so the login
		// task has ended, or throws TimeoutException after 10 seconds.
		worker.submit(new Runnable() {
			public void run() {
			}
		}).get(10, TimeUnit.SECONDS);
		// Runs what the task posted to the main thread, where the toast or the next activity is
		// started.
		shadowOf(Looper.getMainLooper()).idle();
		// Null when nothing was started, as for a refused login; reading the intent also removes
		// it.
		return shadowOf(activity).getNextStartedActivity();
	}
}
