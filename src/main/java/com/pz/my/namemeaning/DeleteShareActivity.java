/*
 * Shows one saved image full screen, with delete and share buttons handled by
 * DeleteConfirmListener and DeleteShareClickListener. The image path comes from the "imgPath"
 * intent extra and is stored in NameMeaningApp.currentImagePath before the file is decoded. An
 * interstitial ad is created and loaded in onCreate with DeleteShareAdListener. showInterstitial
 * shows it if it is ready and otherwise starts a load. The banner uses the same network check as
 * the other screens, and onDestroy recycles the decoded bitmap.
 */
package com.pz.my.namemeaning;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DeleteShareActivity extends Activity {
	private ImageView imageView;
	private LinearLayout deleteLayout,shareLayout;
	private Bitmap bitmap;
    AlertDialog.Builder deleteDialogBuilder;
	private AdView adView;
	private InterstitialAd interstitialAd;

	/**
	 * If the ad is not ready yet, this call only requests a load, so a later call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null
				&& interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
            loadInterstitial();
		}
	}

	 /**
	  * Needs interstitialAd to be assigned already, because it is read with no null check. It
	  * skips the request while an ad is already loaded.
	  */
	 final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(request);
        }
    }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mact_delete_share);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstialAds));
        interstitialAd.setAdListener(new DeleteShareAdListener(this));
        // Starts loading early so an ad may be ready by the time showInterstitial is called.
        loadInterstitial();
		if (NameMeaningApp.isNetworkAvailable(getApplicationContext())) {
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			adView.setVisibility(View.VISIBLE);
            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")  // test device
                    .tagForChildDirectedTreatment(true)
                    .build();
			adView.loadAd(request);
		} else {
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}
		imageView = (ImageView) findViewById(R.id.imageView_shareimage);
		deleteLayout = (LinearLayout) findViewById(R.id.imageView_share_delete);
		shareLayout = (LinearLayout) findViewById(R.id.imageView_share_btn);
		// The path goes into a shared static field rather than an instance field, so it outlives
		// this activity object.
		NameMeaningApp.currentImagePath = getIntent().getStringExtra("imgPath");
		// decodeFile returns null for a file it cannot decode, and setImageBitmap(null) then
		// leaves the view empty.
		bitmap = BitmapFactory.decodeFile(NameMeaningApp.currentImagePath);
		imageView.setImageBitmap(bitmap);
		imageView.invalidate();

		deleteLayout.setOnClickListener(new DeleteConfirmListener(this));
        shareLayout.setOnClickListener(new DeleteShareClickListener(this));

	}

	@Override
	protected void onDestroy() {
		// recycle frees the pixel memory now. Setting the field to null keeps the recycled bitmap
		// from being used again.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
        if (adView != null)
            adView.destroy();
        super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null)
			adView.pause();

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
	}


}
