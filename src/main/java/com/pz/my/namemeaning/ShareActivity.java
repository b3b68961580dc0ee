/*
 * Shows the saved picture and offers sharing to WhatsApp, sharing to any app, or a store page,
 * with a banner ad and a web page panel when a network is available. The picture path comes from
 * NameMeaningApp: currentImagePath when shareMode is 1, otherwise a path rebuilt from userName.
 * The image is displayed through the shared Universal Image Loader and also decoded into
 * shareBitmap, and each of the three click listeners receives this activity.
 */
package com.pz.my.namemeaning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class ShareActivity extends Activity {
	
	private String blank =" ";
	private LinearLayout shareAllButton, moreAppsButton, whatsappButton;
	private ImageView shareImage;
	private WebView webView;
	public static String defaultTag = "shree";
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private Bitmap shareBitmap;
	private File imageFile;  
	private AdView adView;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mact_share);
		shareImage = (ImageView) findViewById(R.id.share_image_bitmaps);
		
		// Offline, the banner is collapsed to zero height rather than hidden.
		if(NameMeaningApp.isNetworkAvailable(getApplicationContext())){
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			adView.setVisibility(View.VISIBLE);
			AdRequest adReq = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			adView.loadAd(adReq);
		}
		else{
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}
		try{	
			// The network is checked again here; any failure while setting up the web view is
			// swallowed and leaves it as laid out.
			webView=(WebView)findViewById(R.id.adsWebView);
			if(NameMeaningApp.isNetworkAvailable(getApplicationContext())){
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setDomStorageEnabled(true);
			// The page address is produced by AutoFitTextView.decrypt on
			// NameMeaningApp.encryptedKey with ".html" appended.
			webView.loadUrl(AutoFitTextView.decrypt(NameMeaningApp.encryptedKey) +".html");
			webView.setBackgroundColor(Color.TRANSPARENT);
			webView.setVisibility(View.VISIBLE);
			}
			else{
			webView.setVisibility(View.GONE);
			}
			}catch(Exception e){
		}
		// getInstance returns the shared loader, which Universal_Loaders1 initialises when it
		// serves as the app's Application class.
		imageLoader = ImageLoader.getInstance();
		// Per-call options: the loader icon while loading, and the system gallery icon when the
		// URI is empty or loading fails.
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_loader)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
		.showImageOnFail(android.R.drawable.ic_menu_gallery)
		.build();
		whatsappButton = (LinearLayout) findViewById(R.id.share_image_whatsapp);
		shareAllButton = (LinearLayout) findViewById(R.id.share_image_shareall);
		moreAppsButton = (LinearLayout) findViewById(R.id.share_image_moreapps);
		if(NameMeaningApp.shareMode == 1){
			imageFile = new File(NameMeaningApp.currentImagePath);
			imageLoader.displayImage("file://" + imageFile, shareImage, displayOptions);
			shareBitmap = BitmapFactory.decodeFile(NameMeaningApp.currentImagePath);
		}
		else{	 
			// Rebuilt from the same DCIM/<app_name>/saved/ folder and userName that SaveImageTask
			// set.
			imageFile = new File( Environment.getExternalStorageDirectory().toString() +  "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/" + NameMeaningApp.userName + ".PNG"); 
			imageLoader.displayImage("file://" + imageFile , shareImage, displayOptions); 
			shareBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().toString() + "/DCIM/"+ getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/" + NameMeaningApp.userName + ".PNG"); 
		}
		whatsappButton.setOnClickListener(new ShareToWhatsAppListener(this));
		shareAllButton.setOnClickListener(new ShareAllListener(this));
		moreAppsButton.setOnClickListener(new OpenPlayStoreListener(this));
	}
	@Override
	protected void onDestroy(){
		if(adView!=null) adView.destroy();
		super.onDestroy();
	}
	@Override
	public void onPause(){
		if(adView!=null) adView.pause();
		super.onPause();
	}
	@Override
	public void onResume(){
		super.onResume();
		if(adView!=null) adView.resume();
	}
}
