/*
 * Saves the current document together with a device location string. The constructor starts a
 * DocumentLocation request. The save runs when the location callback fires, or at once with "0,0"
 * if the request cannot start. executeSlow does no saving: each save stores its error text in
 * message and posts updateAfterActionOnUi to the UI thread, and updateAfterSlow turns message into
 * the saved or the error dialog.
 */
package com.tallarix.android.progress;

import android.location.Location;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.documents.ControlSaveDocument;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.DocumentLocation;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.android.core.progress.Action;

public class ActionSaveWithLocation<T extends Entity> implements Action {

	/**
	 * Saved when the request cannot start or when the callback gets a null location.
	 */
	private static final String DEFAULT_LOCATION = "0,0";

	DocumentLocation myLocation = new DocumentLocation();

	private final ActivityDocument activityDocument;

	/**
	 * Set in createLocation just before the request starts; the callback subtracts it from
	 * endTime.
	 */
	private long startTime;

	protected long endTime;

	private String message;

	public ActionSaveWithLocation(ActivityDocument activityDocument) {
		super();
		this.activityDocument = activityDocument;
		// createLocation runs before getLocation, so startTime is set before the request begins.
		DocumentLocation.LocationResult locationResult = createLocation();
		System.out
				.println("ActionSaveWithLocation.ActionSaveWithLocation()");
		boolean locationCanStart = myLocation.getLocation(activityDocument,
				locationResult);

		// The request could not start, so the save runs right here in the constructor with the
		// default location.
		if (!locationCanStart) {
			saveAndUpdateOnUiThread(DEFAULT_LOCATION);
		}
		System.out
				.println("ActionSaveWithLocation.ActionSaveWithLocation() 2 "
						+ locationCanStart);

	}

	@Override
	public void executeSlow() {
		// Does no work; the save is driven by the location callback or by the constructor.
		System.out
				.println("ActionSaveWithLocation.executeSlow()");
	}

	private DocumentLocation.LocationResult createLocation() {
		DocumentLocation.LocationResult locationResult = new DocumentLocation.LocationResult() {
			@Override
			public void gotLocation(Location location) {
				String data = DEFAULT_LOCATION;
				endTime = System.currentTimeMillis();
				if (location != null) {
					// For example, latitude 44.8 and longitude 20.4 arriving after 1500 ms give
					// "44.8,20.4 1500", and the elapsed time is saved as part of the string; a
					// null location saves "0,0" with no toast.
					data = location.getLatitude() + "," + location.getLongitude();
					long dif = endTime - startTime;
					data += " " + dif;
					Toast.makeText(activityDocument, data, Toast.LENGTH_LONG).show();
				}
				saveAndUpdateOnUiThread(data);
			}
		};
		startTime = System.currentTimeMillis();
		return locationResult;
	}

	@Override
	public String getMessage() {
		return ConstText.МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ;
	}

	@Override
	public String getTitle() {
		return ConstText.СНИМАМ_ПОДАТКЕ;
	}

	@Override
	public void updateAfterSlow() {
		System.out.println("ActionSaveWithLocation.updateAfterSlow()");
		// 0: saved dialog, 1: error dialog
		if (message == null) {
			activityDocument.showDialogVision(ControlDocumentDialogs.SAVE_DIALOG_OK);
		} else {
			ControlDocumentDialogs.setMessageError(message);
			activityDocument.showDialogVision(ControlDocumentDialogs.SAVE_DIALOG_ERROR);
		}
	}

	/**
	 * The save itself runs on the calling thread, and only the result update is posted to the UI
	 * thread. A Throwable is printed and shown as a failed save.
	 */
	private void saveAndUpdateOnUiThread(final String location) {
		try {
			// Runs on whichever thread called this method: the constructor's thread when the
			// request cannot start, or the thread that delivers gotLocation.
			message = ControlSaveDocument.save(activityDocument, location);
			System.out.println("ActionSaveWithLocation.executeSlow().new LocationResult() {...}.gotLocation()");
		} catch (Throwable e) {
			e.printStackTrace();
			message = ConstTextpartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ;
		}
		Runnable actionRun = new Runnable() {
			@Override
			public void run() {
				activityDocument.updateAfterActionOnUi(ActionSaveWithLocation.this);
			}
		};
		activityDocument.runOnUiThread(actionRun);
	}

}
