/*
 * Stand-in for Google's ads SDK, which is not served here: the callbacks of an ad.
 */
package com.google.android.gms.ads;

/**
 * The SDK's AdListener has more callbacks than onAdClosed.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
