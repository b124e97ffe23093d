// Stand-in for the MoPub SDK (an ad service, not rebuilt here): one interstitial for an ad unit.
// load() with no ad unit id fails; otherwise the ad is ready until shown; after destroy() it is silent.
package com.mopub.mobileads;

import android.app.Activity;
import android.text.TextUtils;

public class MoPubInterstitial {
	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);

		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

		void onInterstitialShown(MoPubInterstitial interstitial);

		void onInterstitialClicked(MoPubInterstitial interstitial);

		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	private final String mAdUnitId;
	private InterstitialAdListener mListener;
	private boolean mReady;

	public MoPubInterstitial(Activity activity, String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		mListener = listener;
	}

	/**
	 * Answers before returning; MoPub's SDK loads over the network and reports later.
	 */
	public void load() {
		if (mListener == null) {
			return;
		}
		if (TextUtils.isEmpty(mAdUnitId)) {
			mListener.onInterstitialFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
		} else {
			mReady = true;
			mListener.onInterstitialLoaded(this);
		}
	}

	public boolean isReady() {
		return mReady;
	}

	public void show() {
		if (mListener == null || !mReady) {
			return;
		}
		mReady = false;
		// Dismissal follows at once; MoPub's SDK waits for the user.
		mListener.onInterstitialShown(this);
		mListener.onInterstitialDismissed(this);
	}

	public void destroy() {
		mListener = null;
		mReady = false;
	}
}
