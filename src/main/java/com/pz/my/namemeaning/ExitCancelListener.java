/*
 * Click handler that finishes ExitActivity, returning to the screen below it in the back stack.
 */
package com.pz.my.namemeaning;

import android.view.View;

class ExitCancelListener implements View.OnClickListener {
	final ExitActivity activity;
	ExitCancelListener(final ExitActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
