/*
 * Shows an indeterminate progress dialog, either reusing the caller's dialog or creating a
 * FixedProgressDialog. A new dialog gets the default icon. It also gets the progress_medium
 * drawable as its spinner, unless a device build property contains a fixed substring. The caller
 * should keep the returned dialog and pass it back on the next call so it can be reused.
 */
package com.garritia.android.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.tallarix.android.view.R;
import com.garritia.library.consts.ConstMethods;

public class ControlProgress {

	public static ProgressDialog showProgress(String title, String message, boolean reuse, ProgressDialog progressDialog, Context context){
		// A new dialog is made when none is passed or reuse is false. On reuse the icon and
		// drawable are left as they were and only the title and message change. If construction
		// fails, null is returned before anything is shown.
		if(progressDialog == null || reuse == false ){
			progressDialog = createDialog(context);
			if(progressDialog == null){
				return progressDialog;
			}
			progressDialog.setIcon(R.drawable.defaulticon);
			try{
				boolean changeProgress = isChangeProgress();
				if(changeProgress){
					Drawable drawable = context.getResources().getDrawable(R.drawable.progress_medium);
					progressDialog.setIndeterminateDrawable(drawable);
				}
			}catch (Resources.NotFoundException e) {
				e.printStackTrace();
			}
		}
		progressDialog.setTitle(title);
		progressDialog.setMessage(message);
		progressDialog.setIndeterminate(true);
		progressDialog.show();
		return progressDialog;
	}
	
	private static FixedProgressDialog createDialog(Context context) {
		FixedProgressDialog progressDialog = null;
		try{
			progressDialog = new FixedProgressDialog(context);
		}catch (Exception e) {
		}
		return progressDialog;
	}
	
	// true unless any build property mentions huawei
	private static boolean isChangeProgress() {
		// The first property that matches stops the nested checks, so res is true only when none
		// of the seven match. An exception while reading them gives true.
		try{
			boolean res = false;
			String board = Build.BOARD;
			if(!contH(board)){
				String brand = Build.BRAND;
				if(!contH(brand)){
					String device = Build.DEVICE;
					if(!contH(device)){
						String display = Build.DISPLAY;
						if(!contH(display)){
							String model = Build.MODEL;
							if(!contH(model)){
								String product = Build.PRODUCT;
								if(!contH(product)){
									String fingerPrint = Build.FINGERPRINT;
									if(!contH(fingerPrint)){
										res = true;
									}
									
								}
							}
							
						}
					}
				}
			}
			return res;
		} catch (Exception e) {
		}
		
		return true;
	}

	private static boolean contH(String prop) {
		boolean result = false;
		try{
			// A null or empty property counts as no match. The value is lowercased before
			// contains, so any letter case matches.
			if(!ConstMethods.isEmptyOrNull(prop)){
				result = prop.toLowerCase().contains("huawei");
			}
		}catch (Exception e) {
		}
		return result;
	}
	
	
}
