/*
 * Gives each network listener the app's delegate and an enabled flag, which subclasses set.
 */
package com.privotec.publishingsdk.rewardedads;

/**
 * Base of the listeners that turn an ad network's callbacks into AdsProviderDelegate events.
 */
public abstract class ProvidersDelegate {
	protected AdsProviderDelegate mDelegate;
	protected boolean mEnabled;
}
