/*
 * Lets an interstitial provider report each location's outcome and pass itself along, so one
 * listener can serve several networks. Recorder implements it.
 */
package com.privotec.publishingsdk.core.utils;

import com.privotec.publishingsdk.services.InterstitialsAdsProviders;

/**
 * Hears an interstitial provider's events for an ad location.
 */
public interface LocationInternalDelegate {
	void onLocationLoaded(String location, InterstitialsAdsProviders provider);

	/**
	 * The MoPub test expects PSDK_CORE_BASE_ERROR here for an empty key, not a network code.
	 */
	void onLocationFailed(String location, int error, InterstitialsAdsProviders provider);

	void onShown(String location, InterstitialsAdsProviders provider);

	void onClicked(String location, InterstitialsAdsProviders provider);

	void onClosed(String location, InterstitialsAdsProviders provider);
}
