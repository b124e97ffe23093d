// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): the SDK for an app's key.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	private final String mSdkKey;

	private AppLovinSdk(String sdkKey) {
		mSdkKey = sdkKey;
	}

	public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
		// Settings and context are ignored here, unlike in AppLovin's SDK.
		return new AppLovinSdk(sdkKey);
	}

	public String getSdkKey() {
		return mSdkKey;
	}
}
