/*
 * Tests FlurryAdsBridge through Recorder, awaiting events because the bridge reports them from
 * another thread. The third test blocks the bridge's key lookup on a latch, holding it before the
 * interstitial exists. It checks that readiness queries then return false and that a resume does
 * not throw.
 */
package com.privotec.publishingsdk.rewardedads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.privotec.publishingsdk.Recorder;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlurryAdsBridgeTest {
	private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	private final Recorder mRecorder = new Recorder();

	@Test
	public void showRewardsClosesAndRequestsTheNext() throws Exception {
		FlurryAdsBridge bridge = new FlurryAdsBridge();
		// A non-empty flurryVideoSpace lets the fetch succeed.
		bridge.init(mRecorder, new ConfigurationFetcherHelper(new JSONObject().put("flurryVideoSpace", "space")), mActivity);
		mRecorder.await("FlurryAds ready", 1);
		assertTrue(bridge.showAd());
		// The second ready belongs to the ad requested after the close, so it marks the whole show
		// as finished.
		mRecorder.await("FlurryAds ready", 2);
		assertEquals(Arrays.asList("FlurryAds ready", "FlurryAds will show", "FlurryAds not ready", "FlurryAds should reward",
				"FlurryAds did close", "FlurryAds ready"), mRecorder.events);
	}

	@Test
	public void missingAdSpaceAndUnwatchedVideoReportNoAdAndNoReward() throws Exception {
		FlurryAdsBridge bridge = new FlurryAdsBridge();
		// Without flurryVideoSpace the fetch fails, giving the first not ready.
		bridge.init(mRecorder, new ConfigurationFetcherHelper(new JSONObject()), mActivity);
		mRecorder.await("FlurryAds not ready", 1);
		// A close without onVideoCompleted gives the second not ready and no reward. Its request
		// for the next ad fails again, giving the third not ready.
		new FlurryAdsDelegate(mRecorder, bridge).onClose(null);
		mRecorder.await("FlurryAds not ready", 3);
		assertEquals(Arrays.asList("FlurryAds not ready", "FlurryAds not ready", "FlurryAds should not reward", "FlurryAds did close",
				"FlurryAds not ready"), mRecorder.events);
	}

	@Test
	public void readinessAndResumeBeforeTheAdExistsReportNoAd() throws Exception {
		final CountDownLatch release = new CountDownLatch(1);
		FlurryAdsBridge bridge = new FlurryAdsBridge();
		// init returns while this lookup is still blocked, so the lookup runs off the test thread.
		bridge.init(mRecorder, new ConfigurationFetcherHelper(new JSONObject()) {
			@Override
			public String getString(String key) {
				try {
					release.await();
				} catch (InterruptedException e) {
				}
				return "space";
			}
		}, mActivity);
		// Queried while the lookup is held, before any interstitial is built.
		assertFalse(bridge.isAdReady());
		assertFalse(bridge.internalIsAdReady());
		bridge.onResume(AppLifeCycleResumeState.FROM_BACKGROUND);
		// Releasing the latch lets init finish and fetch, which reports ready.
		release.countDown();
		mRecorder.await("FlurryAds ready", 1);
		assertTrue(bridge.isAdReady());
	}
}
