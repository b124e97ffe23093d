// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): the incentivized
// interstitial. preload makes an ad when the SDK has a key; a show plays it
// through with the reward verified, and uses it up.
package com.applovin.adview;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Collections;

public class AppLovinIncentivizedInterstitial {
	public static final int NO_SDK_KEY = -1;

	private final AppLovinSdk mSdk;
	private volatile AppLovinAd mAd;

	private AppLovinIncentivizedInterstitial(AppLovinSdk sdk) {
		mSdk = sdk;
	}

	public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
		return new AppLovinIncentivizedInterstitial(sdk);
	}

	/**
	 * Calls back before returning; AppLovin's SDK loads over the network and calls back later.
	 */
	public void preload(AppLovinAdLoadListener listener) {
		if (TextUtils.isEmpty(mSdk.getSdkKey())) {
			listener.failedToReceiveAd(NO_SDK_KEY);
			return;
		}
		mAd = new AppLovinAd();
		listener.adReceived(mAd);
	}

	public boolean isAdReadyToDisplay() {
		return mAd != null;
	}

	public void show(Activity activity, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener playbackListener,
			AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
		AppLovinAd ad = mAd;
		if (ad == null) {
			return;
		}
		mAd = null;
		// All callbacks fire at once, reward verified; AppLovin's SDK waits for the viewer.
		displayListener.adDisplayed(ad);
		playbackListener.videoPlaybackBegan(ad);
		rewardListener.userRewardVerified(ad, Collections.<String, String>emptyMap());
		playbackListener.videoPlaybackEnded(ad, 100, true);
		displayListener.adHidden(ad);
	}
}
