/*
 * Ends a slow task: it stops the activity's loading display, then runs the action's follow-up
 * step.
 */
package com.garritia.android.core.progress;

import com.garritia.android.core.VisionActivity;

public class RunnableAction implements Runnable{

	Action action;
	VisionActivity visionActivity;
	
	public RunnableAction(VisionActivity visionActivity ){
		this.visionActivity = visionActivity;
	}
	
	
	/**
	 * Must be called before run; otherwise action is null and run throws a NullPointerException
	 * after loading has stopped.
	 */
	public void setAction(Action action) {
		this.action = action;
	}

	@Override
	public void run() {
		// Loading is stopped first, so the follow-up step runs with the loading display already
		// closed.
		visionActivity.stopLoading();
		action.updateAfterSlow();
		
	}

	
	
}
