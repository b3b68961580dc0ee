/*
 * Wraps a dark-themed ProgressDialog showing "Please wait..." that ignores touches outside it.
 * show displays it; dismiss cancels it only if it is currently showing and swallows any exception.
 */
package com.pz.my.namemeaning;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {

	private Context context;
	private ProgressDialog progressDialog;
	
	public LoadingDialog(Context passedContext) {
		this.context = passedContext;
		progressDialog = new ProgressDialog(context, ProgressDialog.THEME_DEVICE_DEFAULT_DARK);
		progressDialog.setMessage("Please wait...");
		// Only outside touches are blocked; the dialog stays cancelable, so the back key can still
		// close it.
		progressDialog.setCanceledOnTouchOutside(false);
	}
	
	public void show() {
		progressDialog.show();
	}
	
	public void dismiss() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				// cancel rather than dismiss, so any cancel listener on the dialog also fires.
				progressDialog.cancel();
			}
		} catch (Exception e) {

		}
	}

}
