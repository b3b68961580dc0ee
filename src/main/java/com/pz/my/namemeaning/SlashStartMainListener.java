/*
 * Opens MainActivity only when checkStoragePermission returns true, without showing an
 * interstitial. Exceptions are swallowed.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

class SlashStartMainListener implements View.OnClickListener {
	final SlashActivity activity;
	SlashStartMainListener(final SlashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		try {
			if (this.activity.checkStoragePermission()) {
				Intent intent = new Intent(activity, MainActivity.class);
				this.activity.startActivity(intent);
			}
		} catch (Exception e) { }
	}
}
