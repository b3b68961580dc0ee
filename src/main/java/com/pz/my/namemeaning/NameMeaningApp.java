/*
 * Application subclass holding static state that every screen reads and writes: screen size, the
 * selected image path, category, user name and share mode. It also offers a connectivity check.
 */
package com.pz.my.namemeaning;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NameMeaningApp extends Application {
	public static String encryptedKey = "t2Nu+cXAf+mEt6PzQmYL2sg3kiO8TvdjjOi5qTySNQ+myGvxbZZwKQ/gX9S2cfTk";
	public static String playStoreUrl = "market://search?q=pub:Example+Publisher";
	/**
	 * Default pixel sizes that the size-based layouts use unless the fields are reassigned.
	 */
	public static int screenWidth = 1080, screenHeight = 1920;
    /**
     * Null until an image is selected; the delete and share listeners read it.
     */
    public static String currentImagePath;
	public static String category = "";
    public static String userName = "";
    public static int shareMode = 1;
    /**
     * Returns true only when an active network exists and is connected or connecting; a null
     * active network yields false.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
