/*
 * Wraps a MoPub interstitial as an InterstitialsAdsProviders. The constructor registers a
 * lifecycle hook that destroys the interstitial, then builds the interstitial and its listener on
 * the activity's UI thread. The listener callbacks forward load, failure, show, click and dismiss
 * events to the LocationInternalDelegate, passing null as the first argument and this provider as
 * the source. cacheAd starts a load when no ad is ready, and show displays the ad. The
 * interstitial is assigned asynchronously on the UI thread, so mInterstitial stays null until that
 * runnable has run.
 */
package com.privotec.publishingsdk.adsproviders.mopub;

import android.app.Activity;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.privotec.publishingsdk.core.AppLifeCycleDelegate;
import com.privotec.publishingsdk.core.PublishingSDKErrors;
import com.privotec.publishingsdk.core.ServiceManager;
import com.privotec.publishingsdk.core.utils.LocationInternalDelegate;
import com.privotec.publishingsdk.services.InterstitialsAdsProviders;

public class MoPubInterstitialsAdsProviders implements InterstitialsAdsProviders {
	private static final String	TAG = MoPubInterstitialsAdsProviders.class.getSimpleName();
	private MoPubInterstitial 	mInterstitial;
	private LocationInternalDelegate	mDelegate;
	private Activity 			mActivity;
	private String 				mAdKey;

	public MoPubInterstitialsAdsProviders(final Activity activity, final String adKey, LocationInternalDelegate delegate ) {
		ServiceManager.instance().getAppLifeCycleMgr().register(new AppLifeCycleDelegate() {
			@Override
			public void onDestroy() {
				// The null check covers a destroy that arrives before the UI-thread runnable has
				// created the interstitial.
				if ( mInterstitial != null ) {
					mInterstitial.destroy();
				}
			}
		});
		
		mDelegate	= delegate;
		mActivity 	= activity;
		mAdKey		= adKey;
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mInterstitial = new MoPubInterstitial(activity, adKey);
				mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
					@Override
					public void onInterstitialLoaded(MoPubInterstitial interstitial) {
						mDelegate.onLocationLoaded(null, MoPubInterstitialsAdsProviders.this);
					}

					@Override
					public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
						// Every MoPub error code is collapsed into the single core base error, and
						// errorCode itself is not forwarded.
						mDelegate.onLocationFailed(null, PublishingSDKErrors.PSDK_CORE_BASE_ERROR, MoPubInterstitialsAdsProviders.this);
					}

					@Override
					public void onInterstitialShown(MoPubInterstitial interstitial) {
						mDelegate.onShown(null, MoPubInterstitialsAdsProviders.this);
					}

					@Override
					public void onInterstitialClicked(MoPubInterstitial interstitial) {
						mDelegate.onClicked(null, MoPubInterstitialsAdsProviders.this);
					}

					@Override
					public void onInterstitialDismissed(MoPubInterstitial interstitial) {
						mDelegate.onClosed(null, MoPubInterstitialsAdsProviders.this);
					}
				});
			}
		});
	}

	@Override
	public void show() {
		mInterstitial.show();
	}

	@Override
	public void stopAds() {

	}

	@Override
	public boolean cacheAd() {
		// A load starts only when no ad is ready, so repeated calls while an ad is cached do not
		// request another. The method returns true whether or not a load was started.
		if ( !mInterstitial.isReady() ) {
			mInterstitial.load();
		}
		return true;
	}

	@Override
	public String getName() {
		return "MoPub";
	}
}
