/*
 * Adapts a Flurry interstitial to the provider bridge. init stores the delegate, keys and
 * activity, then requestNewAd creates the interstitial on a background thread from the
 * "flurryVideoSpace" key, attaches a new FlurryAdsDelegate as both listener and provider delegate,
 * and fetches an ad. Any exception in that thread disables the bridge. mFlurryAdInterstitial is
 * volatile because the worker thread writes it while isAdReady, showAd and onResume read it from
 * other threads. showAd displays only after isAdReady confirms an ad.
 */
package com.privotec.publishingsdk.rewardedads;

import android.app.Activity;
import android.util.Log;

import com.flurry.android.ads.FlurryAdInterstitial;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

public class FlurryAdsBridge extends AdsProviderBridgeImpl {

    private static final String	TAG                     = FlurryAdsBridge.class.getSimpleName();

    private Activity                		mActivity;
    private volatile FlurryAdInterstitial	mFlurryAdInterstitial;
    private ConfigurationFetcherHelper  	mKeys;
    private AdsProviderDelegate				mDelegate;

    @Override
    public void init(AdsProviderDelegate delegate, ConfigurationFetcherHelper keys, Activity activity) {
        mEnabled				= true;
        mKeys					= keys;
        mActivity				= activity;
        mDelegate				= delegate;
        requestNewAd();
    }

    public void requestNewAd() {
        // Each call builds a fresh interstitial and delegate, replacing the previous ones.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String flurryVideoSpace = mKeys.getString("flurryVideoSpace");
                    mFlurryAdInterstitial = new FlurryAdInterstitial (mActivity, flurryVideoSpace);
                    FlurryAdsDelegate flurryAdsDelegate	= new FlurryAdsDelegate(mDelegate, FlurryAdsBridge.this);
                    mProviderDelegate = flurryAdsDelegate;
                    mFlurryAdInterstitial.setListener(flurryAdsDelegate);
                    mFlurryAdInterstitial.fetchAd();
                } catch (Exception e) {
                    Log.e(TAG, "FlurryAdsBridge failed initialization, Exception:  " + e.getMessage());
                    // Once disabled, isAdReady returns false, showAd refuses and onResume stops
                    // fetching.
                    mEnabled = false;
                }
            }
        });
        t.start();
    }

    @Override
    public boolean isAdReady() {
        boolean retval = false;
        // Until the worker thread assigns mFlurryAdInterstitial, no ad is ready.
        if( mEnabled && mFlurryAdInterstitial != null ) {
            retval = mFlurryAdInterstitial.isReady();
        }
        Log.d(TAG, "isAdReady returned " + (retval ? "YES":"NO"));
        return retval;
    }

    @Override
    public boolean showAd() {
        if (isAdReady() ) {
            Log.d(TAG, "showAd.");
            mFlurryAdInterstitial.displayAd();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume(AppLifeCycleResumeState resumeState) {
        // Fetches again on resume only when enabled, the interstitial exists and no ad is ready.
        if(mEnabled && mFlurryAdInterstitial != null && !mFlurryAdInterstitial.isReady()) {
            mFlurryAdInterstitial.fetchAd();
        }
    }

    @Override
    public void onPaused() {
    }

    @Override
    public String getName() {
        return "FlurryAds";
    }

    @Override
    public boolean internalIsAdReady() {
        // Unlike isAdReady, this ignores mEnabled and does not log.
        return mFlurryAdInterstitial != null && mFlurryAdInterstitial.isReady();
    }
}
