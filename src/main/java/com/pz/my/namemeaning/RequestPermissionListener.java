/*
 * Button handler for the storage warning dialog. It closes the dialog it was given, then runs the
 * activity's permission check again, which in the tests starts a fresh permission request.
 */
package com.pz.my.namemeaning;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the permission dialog and asks for the storage permission again.
 */
class RequestPermissionListener implements View.OnClickListener {

	final SlashActivity activity;
	private final Dialog dialog;
	RequestPermissionListener(final SlashActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		this.activity.checkStoragePermission();
	}
}
