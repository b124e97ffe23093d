// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): one ad, made for an SDK key.
package com.applovin.sdk;

public class AppLovinAd {
	private final String mSdkKey;

	public AppLovinAd(String sdkKey) {
		mSdkKey = sdkKey;
	}
}
