/*
 * Wraps a provider's JSON configuration so key lookups return null instead of a default.
 */
package com.privotec.publishingsdk.core.utils;

import org.json.JSONObject;

/**
 * The configuration keys handed to each provider.
 */
public class ConfigurationFetcherHelper {
	private final JSONObject mConfiguration;

	public ConfigurationFetcherHelper(JSONObject configuration) {
		mConfiguration = configuration;
	}

	/** The value of key as a string, or null when the key is absent or null. */
	public String getString(String key) {
		// isNull is true both for a missing key and for JSON null, so neither "" nor the text
		// "null" comes back; {"k":5} gives "5".
		return mConfiguration.isNull(key) ? null : mConfiguration.optString(key);
	}
}
