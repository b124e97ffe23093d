/*
 * Forwards Flurry interstitial events as AdsProviderDelegate calls under the name "FlurryAds".
 * mRewarded carries state between callbacks: onVideoCompleted sets it, and onClose reads and
 * clears it. So a reward is given only when completion comes before that ad's close. After
 * reporting the close, the delegate asks the bridge for the next ad, which is why a readiness
 * event follows every show.
 */
package com.privotec.publishingsdk.rewardedads;

import android.util.Log;

import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;

/**
 * Turns Flurry interstitial callbacks into provider events; a completed video earns the reward
 * reported on close, after which the bridge requests the next ad.
 */
public class FlurryAdsDelegate extends ProvidersDelegate implements FlurryAdInterstitialListener {
	private static final String TAG = FlurryAdsDelegate.class.getSimpleName();

	private FlurryAdsBridge mBridge;
	private boolean mRewarded;

	public FlurryAdsDelegate(AdsProviderDelegate delegate, FlurryAdsBridge bridge) {
		mDelegate = delegate;
		mBridge = bridge;
		mEnabled = true;
		mRewarded = false;
	}

	@Override
	public void onFetched(FlurryAdInterstitial adInterstitial) {
		Log.d(TAG, "Rewarded Ads :: FlurryAds onFetched");
		mDelegate.adIsReady("FlurryAds");
	}

	@Override
	public void onDisplay(FlurryAdInterstitial adInterstitial) {
		Log.d(TAG, "Rewarded Ads :: FlurryAds onDisplay");
		mDelegate.adWillShow("FlurryAds");
	}

	@Override
	public void onVideoCompleted(FlurryAdInterstitial adInterstitial) {
		Log.d(TAG, "Rewarded Ads :: FlurryAds onVideoCompleted");
		mRewarded = true;
	}

	@Override
	public void onClose(FlurryAdInterstitial adInterstitial) {
		Log.d(TAG, "Rewarded Ads :: FlurryAds onClose");
		// Reported first, so listeners see not ready, then the reward verdict, then did close, as
		// FlurryAdsBridgeTest expects.
		mDelegate.adIsNotReady("FlurryAds");
		if (mRewarded) {
			mDelegate.adShouldReward("FlurryAds");
		} else {
			mDelegate.adShouldNotReward("FlurryAds");
		}
		// Cleared before the next ad is requested, so a later ad that closes without completing is
		// not rewarded by this one.
		mRewarded = false;
		mDelegate.adDidClose("FlurryAds");
		// The tests expect the next ready, or not ready when the fetch fails, to come after did
		// close.
		mBridge.requestNewAd();
	}

	@Override
	public void onError(FlurryAdInterstitial adInterstitial, FlurryAdErrorType adErrorType, int errorCode) {
		Log.d(TAG, "Rewarded Ads :: FlurryAds onError " + adErrorType + " code " + errorCode);
		// Errors report only not ready; unlike onClose, this method requests no new ad.
		mDelegate.adIsNotReady("FlurryAds");
	}
}
