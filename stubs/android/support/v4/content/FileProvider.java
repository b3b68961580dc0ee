/*
 * Stand-in for the support library's FileProvider (served only as an AAR): a content provider
 * that gives a file a content URI under a declared authority and opens that file for reading.
 */
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {

	/**
	 * Throws IllegalArgumentException when no provider of this package is declared with the
	 * authority.
	 */
	public static Uri getUriForFile(Context context, String authority, File file) {
		if (context.getPackageManager().resolveContentProvider(authority, 0) == null)
			throw new IllegalArgumentException("No provider declared for " + authority);
		// The library maps the file through its configured path roots and rejects files outside
		// them; here the absolute path goes into the URI unchecked.
		return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		return "image/png";
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
