/*
 * Shares the image at NameMeaningApp.currentImagePath. It turns the file into a content URI under
 * this package's fileprovider authority, wraps it in an ACTION_SEND intent and shows the system
 * chooser. Any exception, such as an undeclared provider, ends in a centred toast.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Offers the current creation image to any app that takes an image, through the system chooser.
 */
class ShareAllListener implements View.OnClickListener {
	final ShareActivity activity;
	ShareAllListener(final ShareActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		try {
			String authority = this.activity.getPackageName() + ".fileprovider";
			// A null currentImagePath makes new File throw NullPointerException, which the catch
			// turns into the toast.
			Uri imageUri = FileProvider.getUriForFile(activity, authority, new File(NameMeaningApp.currentImagePath));
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("image/*");
			sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			// Without this flag the receiving app could not open the content URI.
			sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			this.activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
		} catch (Exception ex) {
			// Any failure ends here with the same retry message as ShareToWhatsAppListener.
			Toast toast = Toast.makeText(activity, "Please try again...", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, toast.getXOffset()/2, toast.getYOffset()/2);
			toast.show();
		}
	}
}
