/*
 * Dialog button handler that only cancels the dialog it is attached to and does nothing else.
 */
package com.pz.my.namemeaning;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

	final SlashActivity activity;
	DialogCancelListener(final SlashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
