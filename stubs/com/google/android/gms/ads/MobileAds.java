// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): hands out the app's one
// rewarded video instance.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
	private static final RewardedVideoAd sRewardedVideoAd = new RewardedVideoAd();

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		return sRewardedVideoAd;
	}
}
