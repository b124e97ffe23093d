// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the rewarded video ad.
// loadAd with no ad unit id fails; otherwise the ad is loaded until shown, and a show plays it
// through to the reward and the close. pause and resume have no playback to act on here.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	public static final int ERROR_CODE_INVALID_REQUEST = 1;

	private RewardedVideoAdListener mListener;
	private boolean mLoaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		mListener = listener;
	}

	/**
	 * The request is ignored and the result comes before returning; Google's SDK loads
	 * asynchronously and uses the request.
	 */
	public void loadAd(String adUnitId, AdRequest request) {
		mLoaded = !TextUtils.isEmpty(adUnitId);
		if (mListener == null) {
			return;
		}
		if (mLoaded) {
			mListener.onRewardedVideoAdLoaded();
		} else {
			mListener.onRewardedVideoAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
		}
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (!mLoaded || mListener == null) {
			return;
		}
		mLoaded = false;
		RewardedVideoAdListener listener = mListener;
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		listener.onRewarded(new RewardItem());
		listener.onRewardedVideoAdClosed();
	}

	public void pause(Context context) {
	}

	public void resume(Context context) {
	}

	public void destroy(Context context) {
		mListener = null;
		mLoaded = false;
	}
}
