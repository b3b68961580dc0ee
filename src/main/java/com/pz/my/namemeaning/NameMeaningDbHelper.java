package com.pz.my.namemeaning;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves random texts from a database that is copied out of the bundled asset mynamesmeaning.db.
 */
public class NameMeaningDbHelper extends SQLiteOpenHelper {

	// The Android's default system path of your application database.
	private static String dbPath = "";
	private static String dbName = "mynamesmeaning";
	
    private SQLiteDatabase database;
    private final Context context;
    File dbFile;

    
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     *
     * @param context
     */
    public NameMeaningDbHelper(Context context)
    {
        super(context, dbName, null, 1);
        // dbName is appended directly to this path, so the trailing slash is required. The folder
        // is the one where SQLiteOpenHelper opens the database.
        dbPath = context.getDatabasePath(dbName).getParent() + "/";
        this.context = context;
    }

	/**
	 * Returns true only if the file still exists after the delete attempt.
	 */
	private boolean deleteDbFile() {
        dbFile = new File(dbPath+dbName);
		dbFile.delete();
        return dbFile.exists();
	}

	private void copyDatabaseFromAssets() throws IOException {
        OutputStream myOutput = new FileOutputStream(dbPath+dbName);
        byte[] buffer = new byte[1024];

        InputStream myInput = this.context.getAssets().open("mynamesmeaning.db");
        int length;
        // read returns -1 at end of stream, which ends the loop.
        while((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

		myInput.close();
		myOutput.flush();
		myOutput.close();
	}

	/**
	 * Returns an empty string when no row matches both category and alphabet.
	 */
	public String getLetterText(char alphabet, String category) {
		database = getReadableDatabase();
		String description = "";
		String query = "select message from descriptions where category=? and alphabet=? ORDER BY RANDOM() LIMIT 1";
		Cursor cursor = database.rawQuery(query, new String[] { category, String.valueOf(alphabet) });
		if (cursor.moveToFirst()) {
			description = cursor.getString(0);
		}
		cursor.close();
		return description;
	}

	public String getCategoryText(String category) {		
		database = getReadableDatabase();
		String meaning = "";
		String query = "select line from meaning where category=? ORDER BY RANDOM() LIMIT 1";
		Cursor cursor = database.rawQuery(query, new String[] { category });
		if (cursor.moveToFirst()) {
			meaning = cursor.getString(0);
		}
		cursor.close();
		return meaning;
	}

	/**
	 * Both callbacks are left empty because the schema and data come from the copied asset.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) { }

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

	/**
	 * Replaces the database with a copy of the asset on every call. Nothing is copied if the old
	 * file could not be deleted.
	 */
	public void prepareDatabase() throws IOException {
		if (!deleteDbFile()) {
			// Opening the database creates the databases directory and file so the stream below
			// can write to that path. It is closed before copying.
			getReadableDatabase();
			close();
			try {
				copyDatabaseFromAssets();
			} catch (Exception e) {
				// A failed copy is fatal and is rethrown as an Error.
				throw new Error("ErrorCopyingDataBase");
			}
		}
	}
}
