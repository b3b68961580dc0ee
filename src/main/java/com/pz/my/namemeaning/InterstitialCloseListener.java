/*
 * Requests a fresh interstitial each time one is closed, so a later showInterstitial call can find
 * one loaded.
 */
package com.pz.my.namemeaning;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
	final MyNameMeaningActivity activity;
	InterstitialCloseListener(MyNameMeaningActivity activity){
		this.activity = activity;
	}
	@Override
	public void onAdClosed(){
		activity.loadInterstitial();
	}
}
