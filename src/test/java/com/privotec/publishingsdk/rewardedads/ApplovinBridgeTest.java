/*
 * Tests ApplovinBridge and ApplovinDelegate against Recorder. Readiness is awaited because
 * Applovin reports it from another thread, while the delegate test calls the callbacks directly
 * with null ads. The last test pins the reward rules: a reward counts only if it is verified and
 * not rejected or declined in the same view, and each hide resets it.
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

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplovinBridgeTest {
	private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	private final Recorder mRecorder = new Recorder();

	/**
	 * The key goes under applovinKey; an empty string yields no ad.
	 */
	private ApplovinBridge init(String key) throws Exception {
		ApplovinBridge bridge = new ApplovinBridge();
		bridge.init(mRecorder, new ConfigurationFetcherHelper(new JSONObject().put("applovinKey", key)), mActivity);
		return bridge;
	}

	@Test
	public void showRewardsAndTheResumePreloadsAgain() throws Exception {
		ApplovinBridge bridge = init("key");
		mRecorder.await("Applovin ready", 1);
		// Showing uses up the ad, so isAdReady is false until something preloads again.
		assertTrue(bridge.showAd());
		assertFalse(bridge.isAdReady());
		// Called on the bridge directly, not through the lifecycle manager, and it preloads a new
		// ad.
		bridge.onResume(AppLifeCycleResumeState.FROM_BACKGROUND);
		mRecorder.await("Applovin ready", 2);
		// registered comes from init; the show's events all arrive before the new preload's ready.
		assertEquals(Arrays.asList("Applovin registered", "Applovin ready", "Applovin will show", "Applovin not ready", "Applovin should reward",
				"Applovin did close", "Applovin ready"), mRecorder.events);
	}

	@Test
	public void emptyKeyLeavesNoAd() throws Exception {
		ApplovinBridge bridge = init("");
		// No await is used, since no ready is expected without a key.
		assertFalse(bridge.isAdReady());
		assertFalse(bridge.showAd());
	}

	@Test
	public void onlyARewardVerifiedInThatViewRewards() {
		// Per the expected list, constructing the delegate alone emits "Applovin registered".
		ApplovinDelegate delegate = new ApplovinDelegate(mRecorder);
		delegate.userRewardVerified(null, null);
		// A rejection after verification wins, so the first hide reports no reward.
		delegate.userRewardRejected(null, null);
		delegate.adHidden(null);
		delegate.userRewardVerified(null, null);
		// A decline after verification likewise leads to no reward.
		delegate.userDeclinedToViewAd(null);
		delegate.adHidden(null);
		// A verification alone rewards on the hide.
		delegate.userRewardVerified(null, null);
		delegate.adHidden(null);
		// A second hide with nothing verified gives no reward, so each hide clears the flag; every
		// hide reports not ready first.
		delegate.adHidden(null);
		assertEquals(Arrays.asList("Applovin registered", "Applovin not ready", "Applovin should not reward", "Applovin did close",
				"Applovin not ready", "Applovin should not reward", "Applovin did close", "Applovin not ready", "Applovin should reward",
				"Applovin did close", "Applovin not ready", "Applovin should not reward", "Applovin did close"), mRecorder.events);
	}
}
