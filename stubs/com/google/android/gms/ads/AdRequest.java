// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an ad request. The
// child-directed tag has no ad choice to act on here.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
