/*
 * Adapts an AppLovin incentivized interstitial to the provider bridge. init enables the bridge
 * and, only when an "applovinKey" is configured, creates an ApplovinDelegate and starts the first
 * preload. requestInterstitial builds the AppLovin SDK and interstitial on its first call, then
 * preloads on a new thread with the delegate as load listener. showAd passes the same delegate for
 * the reward, video playback, display and click events. onResume preloads again when no ad is
 * ready.
 */
package com.privotec.publishingsdk.rewardedads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

public class ApplovinBridge extends AdsProviderBridgeImpl {

	private static final String TAG = ApplovinBridge.class.getSimpleName();
	private AppLovinIncentivizedInterstitial  	myIncent;
	private Activity							mActivity = null;
	private ApplovinDelegate					mApplovinDelegate;
	private String								mKey;

	@Override
	public void init(AdsProviderDelegate delegate, ConfigurationFetcherHelper keys, Activity activity) {
		// mEnabled is set even when the key is missing. In that case myIncent stays null, so
		// isAdReady and showAd report false.
		mEnabled			= true;
		mKey				= keys.getString("applovinKey");
		
		if( TextUtils.isEmpty(mKey) ) {
			Log.d(TAG, "Initialization failed for missing keys: applovinKey");
		} else {
			mApplovinDelegate	= new ApplovinDelegate(delegate);
			mActivity			= activity;
			mProviderDelegate	= mApplovinDelegate;
			requestInterstitial();
		}
	}
	
	public void requestInterstitial() {
		// The SDK instance and interstitial are created once; later calls only preload again.
		if(myIncent == null) {
			if (mKey != null && !mKey.isEmpty()) {
				AppLovinSdkSettings settings = new AppLovinSdkSettings();
				settings.setVerboseLogging(true);
				AppLovinSdk sdk = AppLovinSdk.getInstance(mKey, settings, mActivity);
				Log.d(TAG, "Initialized with key = " + mKey);
				myIncent = AppLovinIncentivizedInterstitial.create(sdk);
			}
		} 
		
		// Each call starts a new thread for the preload, and the listener then receives the load
		// result.
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				// No interstitial exists when the key is missing
				if (myIncent != null) {
					myIncent.preload(mApplovinDelegate);
				}
			}
		});
		t.start();
	}

	@Override
	public boolean isAdReady() {
		boolean retval = false;
		if( mEnabled && myIncent != null) {
			if( myIncent.isAdReadyToDisplay()) {
				retval = true;
			}
		}
		Log.d(TAG, "isAdReady returned " + (retval ? "YES":"NO"));
		return retval;
	}

	@Override
	public boolean showAd() {
		if (isAdReady() ) {
			// One ApplovinDelegate serves as the reward, video playback, display and click
			// listener, so all outcomes land in the same object.
			myIncent.show(mActivity, mApplovinDelegate, mApplovinDelegate, mApplovinDelegate, mApplovinDelegate);
			Log.d(TAG, "showAd");
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onResume(AppLifeCycleResumeState resumeState) {
		Log.d(TAG, "onResume");
		if ( !isAdReady() ) {
			requestInterstitial();
		}
	}

	@Override
	public void onPaused() {
		Log.d(TAG, "onPaused");
	}

	@Override
	public String getName() {
		return "Applovin";
	}
	
	@Override
	public boolean internalIsAdReady() {
		return (myIncent != null && myIncent.isAdReadyToDisplay());
	}
}
