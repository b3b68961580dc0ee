package com.pz.my.namemeaning;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

/**
 * Dialog button handler that finishes SlashActivity, ignoring any exception thrown while
 * finishing.
 */
class SlashExitDialogListener implements DialogInterface.OnClickListener {
	final SlashActivity activity;
	SlashExitDialogListener(final SlashActivity activity) {
		this.activity = activity;
	}
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int id) {
		try {
			this.activity.finish();
		} catch (Exception e) { }
	}
}
