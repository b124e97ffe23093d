/*
 * Runs the SDK end to end under Robolectric. It sets the audience, builds the keys, then caches
 * and shows a MoPub interstitial. Next it initialises the three rewarded bridges, registers each
 * with the lifecycle manager, waits for Applovin and Flurry to be ready, and shows each ad.
 * Finally it drives pause, resume and destroy through the manager. Recorder prints every event and
 * lets the run block until events reported by worker threads arrive.
 */
package com.privotec.publishingsdk;

import android.app.Activity;

import com.privotec.publishingsdk.adsproviders.mopub.MoPubInterstitialsAdsProviders;
import com.privotec.publishingsdk.core.AppLifeCycleMgr;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.GlobalData;
import com.privotec.publishingsdk.core.ServiceManager;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;
import com.privotec.publishingsdk.rewardedads.AdmobBridge;
import com.privotec.publishingsdk.rewardedads.AdsProviderBridgeImpl;
import com.privotec.publishingsdk.rewardedads.ApplovinBridge;
import com.privotec.publishingsdk.rewardedads.FlurryAdsBridge;
import com.privotec.publishingsdk.services.InterstitialsAdsProviders;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The library's start: does the app's part with all four providers and prints what happens.
 * Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		// Sends android.util.Log output to the console, so SDK log lines interleave with the
		// printed events.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Set before the bridges init, so ad requests made during init already see it;
		// AdmobBridgeTest shows MIXED_CHILDREN tagged as child-directed.
		ServiceManager.instance().getGlobalData().getAudience().setAudienceMode(GlobalData.AudienceMode.MIXED_CHILDREN);
		// Admob, Applovin and Flurry read their keys from this one object; MoPub takes its unit id
		// directly.
		ConfigurationFetcherHelper keys = new ConfigurationFetcherHelper(new JSONObject()
				.put("admobKey", "example-admob-unit").put("applovinKey", "example-applovin-key").put("flurryVideoSpace", "example-video-space"));
		Recorder recorder = new Recorder();

		InterstitialsAdsProviders mopub = new MoPubInterstitialsAdsProviders(activity, "example-mopub-unit", recorder);
		// MoPubInterstitialsAdsProvidersTest expects loaded, shown, then closed for this
		// cache-then-show sequence.
		mopub.cacheAd();
		mopub.show();

		AdsProviderBridgeImpl[] bridges = { new AdmobBridge(), new ApplovinBridge(), new FlurryAdsBridge() };
		for (AdsProviderBridgeImpl bridge : bridges) {
			bridge.init(recorder, keys, activity);
			// Registered after init, so the lifecycle calls below reach bridges that are set up;
			// registration order is broadcast order.
			ServiceManager.instance().getAppLifeCycleMgr().register(bridge);
		}
		// Applovin and Flurry report ready from other threads, so the run waits up to 5 s each.
		// Admob needs no wait: AdmobBridgeTest finds it ready right after init.
		recorder.await("Applovin ready", 1);
		recorder.await("FlurryAds ready", 1);
		for (AdsProviderBridgeImpl bridge : bridges) {
			System.out.println(bridge.getName() + " showAd: " + bridge.showAd());
		}
		// A Flurry show ends by requesting the next ad, so the second ready marks the show as
		// finished.
		recorder.await("FlurryAds ready", 2);

		AppLifeCycleMgr lifeCycle = ServiceManager.instance().getAppLifeCycleMgr();
		lifeCycle.onPaused();
		// ApplovinBridgeTest shows a resume preloads Applovin again, which the second Applovin
		// ready below waits for.
		lifeCycle.onResume(AppLifeCycleResumeState.FROM_BACKGROUND);
		recorder.await("Applovin ready", 2);
		lifeCycle.onDestroy();
	}
}
