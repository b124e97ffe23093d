/*
 * Passes the provider's name with every event, so one listener can tell the networks apart.
 * Recorder turns each event into "name event".
 */
package com.privotec.publishingsdk.rewardedads;

/**
 * Hears the rewarded video events of every provider, each under the provider's name.
 */
public interface AdsProviderDelegate {
	/**
	 * ApplovinBridgeTest expects "Applovin registered" first, before any readiness.
	 */
	void registerProvider(String providerName);

	void adIsReady(String providerName);

	void adIsNotReady(String providerName);

	void adWillShow(String providerName);

	void adShouldReward(String providerName);

	void adShouldNotReward(String providerName);

	void adDidClose(String providerName);
}
