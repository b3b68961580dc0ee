/*
 * Opens CreationActivity and then shows the interstitial, but only when checkStoragePermission
 * returns true. Exceptions are swallowed.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

class SlashStartCreationListener implements View.OnClickListener {
	final SlashActivity activity;
	SlashStartCreationListener(final SlashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		try {
			if (this.activity.checkStoragePermission()) {
				Intent intent = new Intent(activity, CreationActivity.class);
				this.activity.startActivity(intent);
				this.activity.showInterstitial();
			}
		} catch (Exception e) { }
	}
}
