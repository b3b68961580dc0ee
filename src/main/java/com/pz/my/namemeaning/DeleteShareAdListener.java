package com.pz.my.namemeaning;

import com.google.android.gms.ads.AdListener;

/**
 * Loads a new interstitial for DeleteShareActivity each time a shown ad is closed.
 */
class DeleteShareAdListener extends AdListener {
	final DeleteShareActivity activity;
	DeleteShareAdListener(final DeleteShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		this.activity.loadInterstitial();
	}
}
