// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): the SDK's settings; there is no
// SDK log here for verbose logging to change.
package com.applovin.sdk;

public class AppLovinSdkSettings {
	public void setVerboseLogging(boolean verboseLogging) {
	}
}
