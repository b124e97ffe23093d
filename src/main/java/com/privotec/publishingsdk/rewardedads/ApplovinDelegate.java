/*
 * Collects AppLovin callbacks for ApplovinBridge and turns them into AdsProviderDelegate events
 * under the name "Applovin"; construction registers the provider. Load success and failure become
 * ready and not-ready notices, and adDisplayed becomes adWillShow. Reward outcomes only set
 * mShouldReward: verification sets it true, while over-quota, rejection, failed validation and a
 * declined view set it false. When the ad is hidden, the flag chooses between adShouldReward and
 * adShouldNotReward and is then reset, and adDidClose follows, so the reward result always comes
 * before the close.
 */
package com.privotec.publishingsdk.rewardedads;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Map;

public class ApplovinDelegate extends ProvidersDelegate implements AppLovinAdLoadListener, AppLovinAdRewardListener, AppLovinAdDisplayListener, AppLovinAdVideoPlaybackListener, AppLovinAdClickListener {

	private static final String TAG = ApplovinDelegate.class.getSimpleName();
	private boolean mShouldReward;

	public ApplovinDelegate(AdsProviderDelegate delegate) {
		// The assert only runs when assertions are enabled; otherwise a null delegate fails at
		// registerProvider with a NullPointerException.
		assert(delegate != null);
		mDelegate	= delegate;
		mEnabled	= true;
		mShouldReward = false;
		mDelegate.registerProvider("Applovin");
	}

	@Override
	public void adReceived(AppLovinAd appLovinAd) {
		mDelegate.adIsReady("Applovin");
        Log.d(TAG, "Rewarded Ads :: Applovin Notification :: Ad is ready");
	}

	@Override
	public void failedToReceiveAd(int errorCode) {
		mDelegate.adIsNotReady("Applovin");
        Log.d(TAG, "Rewarded Ads :: Applovin Notification :: Ad is not ready");
	}

	@Override
	public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
        Log.d(TAG, "Rewarded Ads :: Applovin userRewardVerified");
		mShouldReward = true;
	}

	@Override
	public void userOverQuota(AppLovinAd appLovinAd, Map map) {
        Log.d(TAG, "Rewarded Ads :: Applovin userOverQuota");
		mShouldReward = false;
	}

	@Override
	public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
        Log.d(TAG, "Rewarded Ads :: Applovin userRewardRejected");
		mShouldReward = false;
	}

	@Override
	public void validationRequestFailed(AppLovinAd appLovinAd, int ierrorCode) {
        Log.d(TAG, "Rewarded Ads :: Applovin validationRequestFailed with error " + ierrorCode);
		mShouldReward = false;
	}

	@Override
	public void userDeclinedToViewAd(AppLovinAd appLovinAd) {
        Log.d(TAG, "Rewarded Ads :: Applovin userDeclinedToViewAd");
		mShouldReward = false;
	}

	@Override
	public void adDisplayed(AppLovinAd appLovinAd) {
        mDelegate.adWillShow("Applovin");
        Log.d(TAG, "Rewarded Ads :: Applovin Notification :: Ad will show");
	}

	@Override
	public void adHidden(AppLovinAd appLovinAd) {
		// The ad is marked not ready as soon as it is hidden; the bridge's onResume preloads again
		// when no ad is ready.
		mDelegate.adIsNotReady("Applovin");
		if(mShouldReward) {
			mDelegate.adShouldReward("Applovin");
            Log.d(TAG, "Rewarded Ads :: Applovin Notification :: Ad should reward");
		} else {
			mDelegate.adShouldNotReward("Applovin");
            Log.d(TAG, "Rewarded Ads :: Applovin Notification :: Ad should not reward");
		}
		// The reset makes a later ad whose reward callbacks never arrive default to no reward.
		mShouldReward = false;

		mDelegate.adDidClose("Applovin");
        Log.d(TAG, "Rewarded Ads :: Applovin Notification :: Ad did close");
	}

	/**
	 * Playback and click events are only logged and are not forwarded to the delegate.
	 */
	@Override
	public void videoPlaybackBegan(AppLovinAd appLovinAd) {
		Log.d(TAG, "Rewarded Ads :: Applovin videoPlaybackBegan");
	}

	@Override
	public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
		Log.d(TAG, "Rewarded Ads :: Applovin videoPlaybackBegan");
	}

	@Override
	public void adClicked(AppLovinAd appLovinAd) {
		Log.d(TAG, "Rewarded Ads :: Applovin adClicked");
	}
}
