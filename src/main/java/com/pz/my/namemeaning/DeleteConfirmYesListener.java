/*
 * Positive-button handler that deletes the file at NameMeaningApp.currentImagePath if it is a
 * regular file. After deleting, it tells the media system about the change and shows a toast. It
 * then finishes the activity and cancels the dialog, even when there was no file to delete.
 */
package com.pz.my.namemeaning;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmYesListener implements DialogInterface.OnClickListener {
	final DeleteConfirmListener parentListener;
	DeleteConfirmYesListener(final DeleteConfirmListener parentListener) {
		this.parentListener = parentListener;
	}
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int id) {
		try {
			// When currentImagePath is null, the File constructor throws NullPointerException; the
			// empty catch swallows it, so the activity stays open.
			if (new File(NameMeaningApp.currentImagePath).isFile())
			{
				new File(NameMeaningApp.currentImagePath).delete();
				// On KitKat and later, a scan of the single file's URI lets the media index drop
				// the deleted image.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					Uri contentUri = Uri.fromFile(new File(NameMeaningApp.currentImagePath));
					mediaScanIntent.setData(contentUri);
					parentListener.activity.sendBroadcast(mediaScanIntent);
				} 
				// Below KitKat, the whole external storage root is announced as mounted instead of
				// scanning one file.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					parentListener.activity.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_MOUNTED,
							Uri.parse("file://" + Environment.getExternalStorageDirectory())));
				}
				Toast.makeText(parentListener.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
			}
			this.parentListener.activity.finish();
			dialog.cancel();
		} catch (Exception e) { }
	}
}
