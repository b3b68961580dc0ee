/*
 * Opens NameMeaningApp.playStoreUrl in whatever app handles the market: scheme, and shows a long
 * toast when nothing can handle it.
 */
package com.pz.my.namemeaning;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenPlayStoreListener implements View.OnClickListener {
	final ShareActivity activity;
	OpenPlayStoreListener(final ShareActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(NameMeaningApp.playStoreUrl));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			// ActivityNotFoundException means no installed app can open the URL.
			Toast.makeText(activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
		}
	}
}
