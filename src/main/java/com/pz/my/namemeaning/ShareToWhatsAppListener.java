/*
 * Shares the image at NameMeaningApp.currentImagePath with WhatsApp. It turns the file into a
 * FileProvider content URI and sends an ACTION_SEND intent limited to that package. Any failure on
 * the way shows a centred "Please try again..." toast.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShareToWhatsAppListener implements View.OnClickListener {
	final ShareActivity activity;
	ShareToWhatsAppListener(final ShareActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		try {
			String imagePath = NameMeaningApp.currentImagePath;
			// The authority must match a FileProvider the app declares as package name plus
			// ".fileprovider"; otherwise getUriForFile throws and the toast appears.
			String authority = this.activity.getPackageName() + ".fileprovider";
			File newFile = new File(imagePath);
			String filePath = newFile.getAbsolutePath();
			Uri imageUri =  FileProvider.getUriForFile(activity, authority, newFile);
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			// Starts the share target as a new task.
			sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			sharingIntent.setType("image/*");
			if(filePath!=null) {

				sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

				// Restricting the intent to one package means startActivity throws when WhatsApp
				// is missing, which also ends in the toast.
				sharingIntent.setPackage("com.whatsapp");

				// Below Android N, a caption with the app name and its store link travels with the
				// image; from N onward, only the image is sent.
				if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
					sharingIntent.putExtra(Intent.EXTRA_TEXT," Created By : "+
							activity.getResources().getString(R.string.app_name)+"\n"+"https://play.google.com/store/apps/details?id="
							+this.activity.getPackageName());
				this.activity.startActivity(sharingIntent);
			}
		} catch (Exception ex) {
			Toast toast = Toast.makeText(activity, "Please try again...", Toast.LENGTH_LONG);
			// Halves the toast's default offsets while centring it.
			toast.setGravity(Gravity.CENTER, toast.getXOffset()/2, toast.getYOffset()/2);
			toast.show();
		}
	}
}
