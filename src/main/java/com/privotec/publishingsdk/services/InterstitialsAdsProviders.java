/*
 * cacheAd loads and show displays; outcomes go to a LocationInternalDelegate.
 */
package com.privotec.publishingsdk.services;

/**
 * An interstitial ad network, as the SDK drives it.
 */
public interface InterstitialsAdsProviders {
	void show();

	void stopAds();

	boolean cacheAd();

	String getName();
}
