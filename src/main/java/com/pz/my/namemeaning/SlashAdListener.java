package com.pz.my.namemeaning;

import com.google.android.gms.ads.AdListener;

/**
 * Loads a new interstitial for SlashActivity each time a shown ad is closed.
 */
class SlashAdListener extends AdListener {
	final SlashActivity activity;
	SlashAdListener(final SlashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		this.activity.loadInterstitial();
	}
}
