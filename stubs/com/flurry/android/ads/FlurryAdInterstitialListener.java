// Stand-in for the Flurry SDK (an ad service, not rebuilt here): interstitial callbacks.
package com.flurry.android.ads;

public interface FlurryAdInterstitialListener {
	void onFetched(FlurryAdInterstitial adInterstitial);

	void onDisplay(FlurryAdInterstitial adInterstitial);

	void onVideoCompleted(FlurryAdInterstitial adInterstitial);

	void onClose(FlurryAdInterstitial adInterstitial);

	void onError(FlurryAdInterstitial adInterstitial, FlurryAdErrorType adErrorType, int errorCode);
}
