/*
 * Sets the global share mode to 1, opens ShareActivity and then shows the interstitial, ignoring
 * any exception along the way.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

class DeleteShareClickListener implements View.OnClickListener {
	final DeleteShareActivity activity;
	DeleteShareClickListener(final DeleteShareActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		try {
			NameMeaningApp.shareMode = 1;
			Intent intent = new Intent(activity, ShareActivity.class);
			this.activity.startActivity(intent);
			this.activity.showInterstitial();
		} catch (Exception e) { }
	}
}
