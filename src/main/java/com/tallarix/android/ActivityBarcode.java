/*
 * Activity that overrides both VisionActivity hooks with empty bodies, adding no content or menu
 * actions.
 */
package com.tallarix.android;

import android.os.Bundle;

import com.garritia.android.core.VisionActivity;

public class ActivityBarcode extends VisionActivity{

	@Override
	public void onVisionCreate(final Bundle savedInstanceState) {

	}

	@Override
	public void addMenuActions() {

	}


}
