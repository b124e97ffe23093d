/*
 * Receives rewarded-video callbacks for AdmobBridge, tracks the loaded, rewarded and background
 * flags, and relays each event to the shared AdsProviderDelegate under the name "Admob". After a
 * close it reports whether to reward and requests the next ad immediately. After a failed load it
 * schedules a retry 30000 ms (30 s) later, unless the app is paused. A lifecycle hook cancels that
 * retry timer on pause and, on resume, requests an ad if the bridge is enabled and nothing is
 * loaded.
 */
package com.privotec.publishingsdk.rewardedads;

import android.util.Log;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.privotec.publishingsdk.core.AppLifeCycleDelegate;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.ServiceManager;

import java.util.Timer;
import java.util.TimerTask;

public class AdmobDelegate extends ProvidersDelegate implements RewardedVideoAdListener {
	private static final String	TAG = AdmobDelegate.class.getName();
	
	private Timer mTimer;
	private AdmobBridge mBridge;
	private boolean mIsLoaded = false;
	private boolean mRewarded;
	private boolean mInBackground;


	public AdmobDelegate(AdsProviderDelegate delegate, AdmobBridge bridge) {
		super();
		mDelegate = delegate;
		mBridge = bridge;
		mRewarded = false;
		mTimer = new Timer();

		ServiceManager.instance().getAppLifeCycleMgr().register(new AppLifeCycleDelegate() {
			@Override
			public void onPaused() {
				mInBackground = true;
				if(mTimer != null){
					mTimer.cancel();
				}
				// The timer is nulled because a cancelled Timer cannot schedule again; the failure
				// handler creates a fresh one.
				mTimer = null;
			}

			@Override
			public void onResume(AppLifeCycleResumeState resumeState) {
				mInBackground = false;
				if(mBridge.mEnabled && !mIsLoaded){
					mBridge.requestRV();
				}
			}
		});
	}

	public boolean isLoaded(){
		return mIsLoaded;
	}
	
	@Override
	public void onRewardedVideoAdLoaded() {
		mIsLoaded = true;
		Log.v(TAG, "onRewardedVideoAdLoaded");
        mDelegate.adIsReady("Admob");
	}

	@Override
	public void onRewardedVideoAdOpened() {}

	@Override
	public void onRewardedVideoStarted() {
		Log.v(TAG, "onRewardedVideoStarted");
        mDelegate.adWillShow("Admob");
	}

	@Override
	public void onRewardedVideoAdClosed() {
      	mDelegate.adIsNotReady("Admob");
      	mIsLoaded = false; 
        Log.v(TAG,"onRewardedVideoAdClosed");
        // onRewarded sets mRewarded before the close when the user earned the reward; without it
        // the close reports adShouldNotReward. The flag is then reset so the next ad starts
        // unrewarded.
        if( !mRewarded ) {
        	mDelegate.adShouldNotReward("Admob");
        }
        mRewarded = false; 
        mDelegate.adDidClose("Admob");
        mBridge.requestRV();
	}

	@Override
	public void onRewarded(RewardItem reward) {
		Log.v(TAG,"onRewarded");
        mRewarded = true;
        mDelegate.adShouldReward("Admob");
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		mIsLoaded = false;
		Log.v(TAG, "onRewardedVideoAdFailedToLoad - code - " + errorCode );
		mDelegate.adIsNotReady("Admob");
		// No retry is scheduled while in background, because the resume hook issues the request
		// instead.
		if(!mInBackground){
			if(mTimer != null){
				mTimer.cancel();
			}
			mTimer = new Timer();
			mTimer.schedule(new TimerTask() {  
				@Override
				public void run() {
					Log.v(TAG, "requesting new rewarded ad.");
					mBridge.requestRV(); 
				}
			}, 30000);
		}
	}
}
