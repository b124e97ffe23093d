/*
 * Bridges the Google Mobile Ads rewarded-video API into the SDK's provider model. init builds an
 * AdmobDelegate to receive the ad callbacks, reads the ad key, binds the rewarded-video instance
 * to the activity, hooks destroy, pause and resume into the app lifecycle, and requests the first
 * ad. requestRV tags each request for child-directed treatment from the global audience mode and
 * loads on the UI thread; the delegate calls it again after each close and after a failed load.
 * isAdReady relies on the delegate's loaded flag, while internalIsAdReady asks the SDK directly.
 */
package com.privotec.publishingsdk.rewardedads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.privotec.publishingsdk.core.AppLifeCycleDelegate;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.GlobalData;
import com.privotec.publishingsdk.core.ServiceManager;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

public class AdmobBridge extends AdsProviderBridgeImpl {
	private static final String TAG = AdmobBridge.class.getName();
	
	private RewardedVideoAd mAd;
	
	private AdmobDelegate mDelegate;
	private Activity mActivity;
	private String mKey;

	@Override
	public boolean internalIsAdReady() {
		return ( mAd.isLoaded());
	}

	@Override
	public void init(AdsProviderDelegate delegate, ConfigurationFetcherHelper keys, Activity activity) {	
		mDelegate = new AdmobDelegate(delegate, this);
		mProviderDelegate = mDelegate;
		mActivity = activity;
		mKey = keys.getString("admobKey");
		// Falls back to the "fyberAppId" entry when no "admobKey" is configured. If both entries
		// are absent, mKey stays null.
		if ( mKey == null ) {
			mKey = keys.getString("fyberAppId");
		} 
		
		mAd = MobileAds.getRewardedVideoAdInstance(mActivity);
		mAd.setRewardedVideoAdListener(mDelegate);
	    
		ServiceManager.instance().getAppLifeCycleMgr().register(new AppLifeCycleDelegate() {
			@Override
			public void onDestroy() {
				mAd.destroy(mActivity);
			}

			@Override
			public void onPaused() {
				mAd.pause(mActivity);
			}

			@Override
			public void onResume(AppLifeCycleResumeState resumeState) {
				mAd.resume(mActivity);
			}
		});
		mEnabled = true;
		requestRV();
	}
	
	protected void requestRV() {
	
        GlobalData.AudienceMode		audienceMode	= ServiceManager.instance().getGlobalData().getAudience().getAudienceMode();
        // Only the CHILDREN and MIXED_CHILDREN audience modes set the tag. For example,
        // MIXED_CHILDREN gives true and any other mode gives false.
        boolean						tag				= ((audienceMode == GlobalData.AudienceMode.CHILDREN) || (audienceMode == GlobalData.AudienceMode.MIXED_CHILDREN));
        Log.v(TAG, "AdmobRV addExtrasToRequest tagForChildDirectedTreatment - " + (tag ? "YES":"NO"));
        // The load is posted to the UI thread because requestRV is also called from the delegate's
        // Timer thread.
        mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
		    	mAd.loadAd(mKey, new AdRequest.Builder().tagForChildDirectedTreatment(tag).build());		
			}
        });
	}	
	
	@Override
	public boolean isAdReady() {
		return mEnabled && mAd != null && mDelegate.isLoaded();
	}

	@Override
	public boolean showAd() {
		// Returns true whenever the bridge is enabled, even if the ad is not loaded by the time
		// the UI-thread runnable runs. True therefore means the show was scheduled, not that it
		// happened.
		if( mEnabled ) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if( mAd != null && mAd.isLoaded() ) {
						mAd.show();
					} 
				}
			});
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Left empty because pause and resume reach the ad through the AppLifeCycleDelegate registered
	 * in init.
	 */
	@Override
	public void onResume(AppLifeCycleResumeState resumeState) {
		
	}

	@Override
	public void onPaused() {
		
	}

	@Override
	public String getName() {
		return "Admob";
	}
}
