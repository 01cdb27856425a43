/*
 * Lets a VisionActivity act as an Action. The slow work and the follow-up step go back to the
 * activity's executeSlow and executeSlowEnd. The title is a fixed text constant, and the message
 * comes from ConstLoadingMessage each time it is asked for.
 */
package com.garritia.android.core.progress;

import com.tallarix.android.text.ConstLoadingMessage;
import com.tallarix.android.text.ConstText;
import com.garritia.android.core.VisionActivity;

public class ActionDefault implements Action {

	private final VisionActivity visionActivity;

	public ActionDefault(VisionActivity visionActivity) {
		this.visionActivity = visionActivity;
	}

	@Override
	public void executeSlow() {
		visionActivity.executeSlow();

	}

	@Override
	public String getTitle() {
		return ConstText.UČITAVAM;
	}

	@Override
	public String getMessage() {
		return ConstLoadingMessage.getLoadingMessage();
	}

	@Override
	public void updateAfterSlow() {
		// The follow-up step maps to executeSlowEnd on the same activity that was given to the
		// constructor.
		visionActivity.executeSlowEnd();
	}

}
