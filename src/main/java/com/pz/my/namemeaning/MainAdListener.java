/*
 * Loads a new interstitial for MainActivity each time a shown ad is closed.
 */
package com.pz.my.namemeaning;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
	final MainActivity activity;
	MainAdListener(final MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
		this.activity.loadInterstitial();
	}
}
