/*
 * Saves the composed picture in the background. onPreExecute shows a loading dialog stored on the
 * activity; doInBackground trims the all-zero border, names the file by the current time and calls
 * saveImage. onPostExecute dismisses the dialog and, on success, records the file path in shared
 * preferences and NameMeaningApp, opens ShareActivity and shows an interstitial. The saved flag
 * carries the result from doInBackground to onPostExecute.
 */
package com.pz.my.namemeaning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
	final MyNameMeaningActivity activity;
	private int bitmapWidth;
    private int bitmapHeight;
    private Context context;
    private Bitmap bitmap;
    private boolean saved;

    public SaveImageTask(MyNameMeaningActivity activity, Context context, Bitmap bitmap) {
    	this.activity = activity;
        this.context = context;
        // Dimensions are read on the calling thread; a zero width or height makes doInBackground
        // skip the save, leaving saved false and showing "Saving Failed".
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }
    // crops the transparent border around the non-transparent pixels of the bitmap
    private Bitmap trimTransparent(Bitmap bitmap){
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        // Only a pixel value of exactly 0 counts as border; a pixel with zero alpha but other
        // colour bits set is kept. Example: on a 100×100 bitmap whose non-zero pixels span x
        // 10..19 and y 5..9, the crop starts at (10,5) and is 10×5.
        for(int x = 0; x < bitmap.getWidth(); x++){
            for(int y = 0; y < bitmap.getHeight(); y++){
                if(bitmap.getPixel(x, y)!=0){
                    minX = minX > x ? x : minX;
                    minY = minY > y ? y : minY;
                    maxX = maxX < x ? x : maxX;
                    maxY = maxY < y ? y : maxY;
                }
            }
        }
        // When no pixel is non-zero, minX stays at the width and maxX at 0, so xDiff = 1 - width ≤
        // 0 and the bitmap is returned uncropped.
        int xDiff = maxX - minX + 1;
        int yDiff = maxY - minY + 1;
        if(xDiff > 0 && yDiff > 0){
            return Bitmap.createBitmap(bitmap, minX, minY, xDiff, yDiff);
        }
        return bitmap;
    }
    @Override
    protected Void doInBackground(Void... params) {
        if(bitmapWidth!=0 && bitmapHeight!=0){
            bitmap = trimTransparent(bitmap);
            // The millisecond timestamp gives each save a new file name; onPostExecute and
            // ShareActivity build their paths from this same value.
            NameMeaningApp.userName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = activity.saveImage("", 100 , bitmap);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
    	// Runs on the main thread and closes the dialog that onPreExecute stored on the activity.
    	activity.progressDialog.dismiss();
        if(saved){
        	Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// commit writes both preference values synchronously, before ShareActivity starts.
			activity.prefsEditor.putInt("sharecollage",2);  
			// ShareActivity reads currentImagePath when NameMeaningApp.shareMode is 1.
			NameMeaningApp.currentImagePath = Environment.getExternalStorageDirectory() + "/DCIM/"+ activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/" + NameMeaningApp.userName + ".png";
			activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/DCIM/"+ activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/" + NameMeaningApp.userName + ".png");
			activity.prefsEditor.commit();
			Intent intent = new Intent(context, ShareActivity.class);
        	context.startActivity(intent);
        	activity.showInterstitial();
        }
        else Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        super.onPostExecute(aVoid);
    }

    @Override
    protected void onPreExecute() {
    	activity.progressDialog = new LoadingDialog(context);
    	activity.progressDialog.show();
        super.onPreExecute();
    }
}
