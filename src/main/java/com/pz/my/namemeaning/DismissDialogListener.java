/*
 * View click handler that dismisses the Dialog given at construction, whichever view was clicked.
 */
package com.pz.my.namemeaning;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

	final SlashActivity activity;
	private final Dialog dialog;
	DismissDialogListener(final SlashActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
