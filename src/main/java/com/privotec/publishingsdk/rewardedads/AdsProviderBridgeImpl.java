/*
 * Defines what every rewarded-video bridge offers: init with a delegate, keys and Activity,
 * readiness checks, show and a name. Being an AppLifeCycleDelegate lets the same object receive
 * pause, resume and destroy.
 */
package com.privotec.publishingsdk.rewardedads;

import android.app.Activity;

import com.privotec.publishingsdk.core.AppLifeCycleDelegate;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

/**
 * Base of the rewarded video bridges; once initialised, the caller registers a bridge with the
 * lifecycle manager.
 */
public abstract class AdsProviderBridgeImpl extends AppLifeCycleDelegate {
	protected volatile boolean mEnabled;
	/**
	 * Set by subclasses; AdmobBridgeTest casts it to AdmobDelegate to fire callbacks by hand.
	 */
	protected ProvidersDelegate mProviderDelegate;

	public abstract void init(AdsProviderDelegate delegate, ConfigurationFetcherHelper keys, Activity activity);

	public abstract boolean isAdReady();

	public abstract boolean showAd();

	public abstract String getName();

	/**
	 * FlurryAdsBridgeTest expects this, like isAdReady, to be false before the ad exists.
	 */
	public abstract boolean internalIsAdReady();
}
