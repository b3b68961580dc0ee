/*
 * Click handler that restarts SlashActivity with flags meant to clear the activities above it,
 * then finishes ExitActivity.
 */
package com.pz.my.namemeaning;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitHomeListener implements View.OnClickListener {
	final ExitActivity activity;
	ExitHomeListener(final ExitActivity activity) {
		this.activity = activity;
	}
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		Intent intent = new Intent(activity, SlashActivity.class);	
		// setFlags replaces every existing flag, so it has to come before addFlags; reversing the
		// order would drop CLEAR_TOP.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();		
	}
}
