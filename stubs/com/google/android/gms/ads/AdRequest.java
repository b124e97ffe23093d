// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an ad request.
package com.google.android.gms.ads;

public class AdRequest {
	private final boolean mChildDirected;

	private AdRequest(boolean childDirected) {
		mChildDirected = childDirected;
	}

	public static class Builder {
		private boolean mChildDirected;

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			mChildDirected = childDirected;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(mChildDirected);
		}
	}
}
