/*
 * Stand-in for Google's ads SDK, which is not served here: an ad request that is sent nowhere.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		/**
		 * Ignored here; the SDK records the device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
