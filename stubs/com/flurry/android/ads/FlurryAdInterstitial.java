// Stand-in for the Flurry SDK (an ad service, not rebuilt here): an interstitial for an ad
// space. fetchAd() with no ad space reports a fetch error; otherwise the ad is ready until displayed,
// and a display plays the video through to the close.
package com.flurry.android.ads;

import android.content.Context;
import android.text.TextUtils;

public class FlurryAdInterstitial {
	public static final int NO_AD_SPACE = 1;

	private final String mAdSpace;
	private FlurryAdInterstitialListener mListener;
	private volatile boolean mReady;

	public FlurryAdInterstitial(Context context, String adSpace) {
		mAdSpace = adSpace;
	}

	public void setListener(FlurryAdInterstitialListener listener) {
		mListener = listener;
	}

	/**
	 * Calls back synchronously; Flurry's SDK fetches over the network and calls back later.
	 */
	public void fetchAd() {
		mReady = !TextUtils.isEmpty(mAdSpace);
		if (mListener == null) {
			return;
		}
		if (mReady) {
			mListener.onFetched(this);
		} else {
			mListener.onError(this, FlurryAdErrorType.FETCH, NO_AD_SPACE);
		}
	}

	public boolean isReady() {
		return mReady;
	}

	public void displayAd() {
		if (!mReady || mListener == null) {
			return;
		}
		mReady = false;
		mListener.onDisplay(this);
		mListener.onVideoCompleted(this);
		mListener.onClose(this);
	}
}
