// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): one ad.
package com.applovin.sdk;

public class AppLovinAd {
}
