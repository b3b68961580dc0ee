/*
 * Shows the chosen background image with the person's name drawn onto it, and saves that picture.
 * onCreate reads the intent extras, builds the image view's drawing cache and registers
 * CollageDrawListener, which writes layout values into this activity's package-visible fields and
 * stores the finished bitmap. SaveClickListener then hands that bitmap to SaveImageTask, which
 * calls saveImage off the main thread and afterwards opens ShareActivity and calls
 * showInterstitial. Banner and interstitial ads are set up in onCreate and follow the activity
 * lifecycle.
 */
package com.pz.my.namemeaning;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

@SuppressLint({"DefaultLocale", "DrawAllocation"})
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class MyNameMeaningActivity extends Activity {
	// Static copy of the last margin style drawn, written by CollageDrawListener.
	public static String currentMargin;
	DisplayMetrics metrics;
	int screenWidth, screenHeight, scaledHeight, drawWidth, drawHeight, bgImageRes;
	String category, categoryKey, nameKey, name, margin, color, letterText, placeholder = "";
	double scaleFactor, savedScale;
	AutoFitTextView titleView;
	AutoFitTextView tempView;
	Typeface typeface;
	ImageView imageView;
	Bitmap bitmap;
	Button saveButton;
	Bundle extras;
	int textSize;
	Random random;
	// randomIndex is drawn once per activity instance from [minRandom, maxRandom), that is 0..7,
	// and steers text-size tweaks in CollageDrawListener.
	int randomIndex, maxRandom = 8, minRandom = 0;
	private AdView adView;
	private InterstitialAd interstitialAd;
	NameMeaningDbHelper loader;
	LinearLayout.LayoutParams wrapParams;
    // Created and shown in SaveImageTask.onPreExecute and dismissed in its onPostExecute.
    LoadingDialog progressDialog;
    SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;
    
    // Shows an ad only if one is already loaded; otherwise it starts a load, so this call shows
    // nothing.
    final void showInterstitial(){
		if(interstitialAd!=null && interstitialAd.isLoaded()) interstitialAd.show();
		else loadInterstitial();
	}
    final void saveBitmap(Bitmap bitmap){
		new SaveImageTask(this, this, bitmap).execute();
    }
	// Needs interstitialAd, which onCreate creates before the first call; skips the request while
	// an ad is already loaded.
	final void loadInterstitial(){
		if(!interstitialAd.isLoaded()){
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
    
    // Writes to DCIM/<app_name>/saved/<userName>.png under external storage, so
    // NameMeaningApp.userName must be set first (SaveImageTask does this). Returns false when the
    // file cannot be written.
    public boolean saveImage(String filename, int quality, Bitmap pic){
    	boolean done = true;
    	String fullpath = Environment.getExternalStorageDirectory().toString() +  "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
        try{
        	File directory = new File(fullpath);
            if(!directory.exists()) directory.mkdirs();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The scan broadcast is sent only after the PNG is written, so the gallery indexes a
            // complete file.
            Intent mediaScanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(fullpath, NameMeaningApp.userName + ".png");
            mediaScanner.setData(Uri.fromFile(file));
            // createNewFile returns false when the file already exists; the stream below then
            // overwrites it.
            file.createNewFile();
            try(FileOutputStream fos = new FileOutputStream(file)){
				// Compresses the whole PNG into memory first, then writes it in one call;
				// try-with-resources closes the file stream.
				pic.compress(Bitmap.CompressFormat.PNG, 100, baos);
				fos.write(baos.toByteArray());
            }
            sendBroadcast(mediaScanner);
        }catch(FileNotFoundException e1){
            done = false;
            e1.printStackTrace();
        }catch(IOException e2){
        	done = false;
            e2.printStackTrace();
        }
        return done;
    }

	@SuppressLint("DefaultLocale")
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or the window throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mact_meaning);
		prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstialAds));
		interstitialAd.setAdListener(new InterstitialCloseListener(this));
		// Starts loading right away so an ad may be ready when a save finishes.
		loadInterstitial();
		// With no network, the banner is collapsed to zero height and the text view is shown
		// instead. Any exception here is swallowed and can leave adView null, which the lifecycle
		// methods check.
		try{
			TextView ty = (TextView) findViewById(R.id.slashText123);
			if(NameMeaningApp.isNetworkAvailable(getApplicationContext())){
				adView = (AdView) this.findViewById(R.id.mainLayout1);
				ty.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
				AdRequest adReq = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				adView.loadAd(adReq);
			}else{
				adView = (AdView) this.findViewById(R.id.mainLayout1);
				ty.setVisibility(View.VISIBLE);
				adView.getLayoutParams().height = 0;
			}
		}catch(Exception e){
		}
		random = new Random();
		// nextInt(8 - 0) + 0 yields a value from 0 to 7.
		randomIndex = random.nextInt(maxRandom - minRandom) + minRandom;
		typeface = Typeface.createFromAsset(getAssets(), "fonts/font_type_face2.ttf");
		titleView = new AutoFitTextView(this);
		// The view has not been measured yet, so the width is 0 + 1 = 1 px.
		titleView.setLayoutParams(new LinearLayout.LayoutParams(titleView.getMeasuredWidth() + 1, LinearLayout.LayoutParams.WRAP_CONTENT));
		tempView = new AutoFitTextView(getApplicationContext());
		imageView = (ImageView) findViewById(R.id.meaningImgView);
		saveButton = (Button) findViewById(R.id.buttonSave);
		wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		// The intent must carry "name", "category" and "margin" strings. A missing name or
		// category makes replaceAll throw, and a missing margin breaks the equals call in
		// CollageDrawListener.
		extras = getIntent().getExtras();
		bgImageRes = extras.getInt("bgimg");
		name = extras.getString("name");
		margin = extras.getString("margin");
		color = extras.getString("color");
		// Spaces are dropped and the text lowercased, so "Baby" becomes "baby", which
		// CollageDrawListener compares against.
		nameKey = name.replaceAll(" ", "").toLowerCase();
		category = extras.getString("category");
		categoryKey = category.replaceAll(" ", "").toLowerCase();
		imageView.setImageResource(bgImageRes);
		// The drawing cache built here is what CollageDrawListener copies before drawing on it.
		imageView.setDrawingCacheEnabled(true);
		imageView.buildDrawingCache();
		saveButton.setTypeface(MainActivity.boldFont);
		// Registered only after every field the listener reads is set, since it fires on the first
		// draw.
		imageView.getViewTreeObserver().addOnPreDrawListener(new CollageDrawListener(this));
		loader = new NameMeaningDbHelper(getApplicationContext());
		// A failed database preparation is ignored and onCreate continues.
		try{
			loader.prepareDatabase();
		}catch(IOException ioe){
		}
		saveButton.setOnClickListener(new SaveClickListener(this));
	}
	
	@Override
    public void onDestroy() {
        // adView may be null when the ad setup threw, hence the checks here and in onPause and
        // onResume.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
	@Override
	public void onPause(){
		if (adView != null) adView.pause();
		super.onPause();
	}
	@Override
    public void onResume(){
        super.onResume();
        if(adView != null) adView.resume();
    }
}
