/*
 * Start screen. It records the display size and app name in NameMeaningApp for later screens and,
 * when online, loads a banner, an interstitial and a web page panel. It then wires three images to
 * start the main flow, open saved creations and open the store. Back leads to ExitActivity when
 * online or to a confirm dialog when offline, and refusing the first requested permission brings
 * up a full-screen dialog whose buttons close it or ask again.
 */
package com.pz.my.namemeaning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SlashActivity extends Activity {
	private ImageView startAppsImage;
	private ImageView creationsImage;
	private ImageView moreAppsImage;
	private AdView adView;
	private InterstitialAd iAd;
	private WebView webView;
	DisplayMetrics metrics;
	
	/**
	 * Same pattern as MyNameMeaningActivity: show an ad if one is loaded, otherwise start loading
	 * one.
	 */
	final void showInterstitial(){
		if(iAd !=null && iAd.isLoaded()) iAd.show();
		else loadInterstitial();
	}
	/**
	 * iAd must already exist; onCreate creates it before the first call.
	 */
	final void loadInterstitial(){
		if(!iAd.isLoaded()){
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			iAd.loadAd(adRequest);
		}
	}
	/**
	 * Full-screen dialog that touching outside cannot close; both button listeners get the dialog
	 * so they can close it.
	 */
	private void showPermissionDialog() {
        Dialog dialog=new Dialog(SlashActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mdialog_permission);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        Button warning_later=(Button)dialog.findViewById(R.id.warning_later);
        Button warning_dos=(Button)dialog.findViewById(R.id.warning_dos);
        warning_later.setOnClickListener(new DismissDialogListener(this,dialog));
        warning_dos.setOnClickListener(new RequestPermissionListener(this,dialog));
        dialog.show();
    }
	/**
	 * Below API 23 storage permission is granted at install, so this returns true. On API 23 and
	 * later, if WRITE_EXTERNAL_STORAGE is not yet granted, it asks for it with request code 1 and
	 * returns false; the answer arrives later in onRequestPermissionsResult.
	 */
	@SuppressLint("NewApi") 
	public boolean checkStoragePermission() {
        boolean isGranted=true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            int permissionCheck_WRITE_STORAGE = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
 
            if (permissionCheck_WRITE_STORAGE != PackageManager.PERMISSION_GRANTED) {
            	this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                isGranted=false;
            }
        }
        return isGranted;
    }
	
	@Override
	public void onBackPressed(){
		// Any exception here is swallowed, leaving the user on this screen.
		try {
			if(NameMeaningApp.isNetworkAvailable(getApplicationContext())){
				Intent intent = new Intent(this,ExitActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
			else{
				AlertDialog.Builder adb=new AlertDialog.Builder(this);
				adb.setMessage("Are you sure want to Exit ?");
				adb.setCancelable(true);
				adb.setPositiveButton("Yes", new SlashExitDialogListener(this));
				// On "No", DialogCancelListener handles the choice; SlashExitDialogListener
				// handles "Yes".
				adb.setNegativeButton("No", new DialogCancelListener(this));
			    adb.create().show();   
			}
	    }catch(Exception e2){
	    }
	}
	@Override
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mact_splash);
		// NameMeaningApp.category starts as the app name.
		NameMeaningApp.category = getResources().getString(R.string.app_name);
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Stored for ImageGridAdapter, which sizes its tiles from screenWidth, so this screen must
		// run before the grid is shown.
		NameMeaningApp.screenHeight = metrics.heightPixels;
		NameMeaningApp.screenWidth = metrics.widthPixels;
		iAd = new InterstitialAd(this);
		iAd.setAdUnitId(getString(R.string.interstialAds));
		iAd.setAdListener(new SlashAdListener(this));
		loadInterstitial();
		try{
			TextView ty = (TextView) findViewById(R.id.slashText123);
			if(NameMeaningApp.isNetworkAvailable(getApplicationContext())){
				adView = (AdView) this.findViewById(R.id.mainLayout1);
				ty.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
					AdRequest adReq = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
					adView.loadAd(adReq);
			}
			else{
				adView = (AdView) this.findViewById(R.id.mainLayout1);
				ty.setVisibility(View.VISIBLE);
				adView.getLayoutParams().height = 0;
			}
		}catch(Exception e){
		}
		try{
			// The same web page panel as in ShareActivity, loaded only when online; failures are
			// swallowed.
			webView=(WebView)findViewById(R.id.adsWebView);
			if(NameMeaningApp.isNetworkAvailable(getApplicationContext())){
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setDomStorageEnabled(true);
			webView.loadUrl(AutoFitTextView.decrypt(NameMeaningApp.encryptedKey) +".html");
			webView.setBackgroundColor(Color.TRANSPARENT);
			webView.setVisibility(View.VISIBLE);
			}
			else{
			webView.setVisibility(View.GONE);
			}
			}catch(Exception e){
		}
		// The creations image uses the rateus view ID, and each listener receives this activity.
		startAppsImage = (ImageView) findViewById(R.id.startApps);
		creationsImage = (ImageView) findViewById(R.id.rateus);
		moreAppsImage = (ImageView) findViewById(R.id.moreapps);
		startAppsImage.setOnClickListener(new SlashStartMainListener(this));
		creationsImage.setOnClickListener(new SlashStartCreationListener(this));
		moreAppsImage.setOnClickListener(new SlashPlayStoreListener(this));
	}
	@Override
	public void onDestroy(){
		if(adView != null) adView.destroy();
		super.onDestroy();
	}
	@Override
	public void onPause(){
		if(adView != null) adView.pause();
		super.onPause();
	}
	@SuppressLint("NewApi") 
	@Override
	 public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults.length > 0 && grantResults[0]!= PackageManager.PERMISSION_GRANTED)
            showPermissionDialog();
    }
	@Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }
}
