/*
 * Tests AdmobBridge by calling init with a one-key configuration and comparing Recorder events.
 * The callbacks arrive before each call returns, so nothing is awaited. Other tests check which
 * audience modes tag a request as child-directed, by reading the last line AdmobBridge logged.
 * They also check that a load failing while paused schedules nothing until the resume.
 */
package com.privotec.publishingsdk.rewardedads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.privotec.publishingsdk.Recorder;
import com.privotec.publishingsdk.core.AppLifeCycleMgr;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.GlobalData.AudienceMode;
import com.privotec.publishingsdk.core.ServiceManager;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Every bridge made here ends with an ad loaded, so the lifecycle calls below reach only the
// bridge of their own test.
@RunWith(RobolectricTestRunner.class)
public class AdmobBridgeTest {
	private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	private final Recorder mRecorder = new Recorder();

	/**
	 * keyName lets a test store the unit under another key, to exercise the fallback key.
	 */
	private AdmobBridge init(String keyName) throws Exception {
		AdmobBridge bridge = new AdmobBridge();
		bridge.init(mRecorder, new ConfigurationFetcherHelper(new JSONObject().put(keyName, "unit")), mActivity);
		return bridge;
	}

	@Test
	public void showRewardsClosesAndLoadsTheNext() throws Exception {
		AdmobBridge bridge = init("admobKey");
		assertTrue(bridge.isAdReady());
		assertTrue(bridge.showAd());
		// One show yields will show, reward, not ready and did close, then a fresh ready from the
		// reload after the close.
		assertEquals(Arrays.asList("Admob ready", "Admob will show", "Admob should reward", "Admob not ready", "Admob did close", "Admob ready"), mRecorder.events);
	}

	@Test
	public void fallsBackToFyberAppId() throws Exception {
		// Only fyberAppId is set, yet init loads, so the bridge reads that key when admobKey is
		// absent.
		init("fyberAppId");
		assertEquals(Arrays.asList("Admob ready"), mRecorder.events);
	}

	@Test
	public void tagsChildDirectedOnlyForChildrenAudiences() throws Exception {
		AdmobBridge bridge = init("admobKey");
		String tags = "";
		// null is included: an unset audience is expected to count as not child-directed.
		for (AudienceMode mode : new AudienceMode[] { AudienceMode.CHILDREN, AudienceMode.MIXED_CHILDREN, AudienceMode.MIXED_ADULTS, AudienceMode.ADULTS, null }) {
			ServiceManager.instance().getGlobalData().getAudience().setAudienceMode(mode);
			// Each requestRV logs its tag as the last word of a line under AdmobBridge's full
			// class name.
			bridge.requestRV();
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AdmobBridge.class.getName());
			String msg = logs.get(logs.size() - 1).msg;
			// The substring keeps the leading space, hence the expected " YES YES NO NO NO".
			tags += msg.substring(msg.lastIndexOf(' '));
		}
		assertEquals(" YES YES NO NO NO", tags);
	}

	@Test
	public void closeWithoutRewardGivesShouldNotReward() throws Exception {
		AdmobBridge bridge = init("admobKey");
		((AdmobDelegate) bridge.mProviderDelegate).onRewardedVideoAdClosed();
		// A close with no reward callback before it gives should not reward, then a reload.
		assertEquals(Arrays.asList("Admob ready", "Admob not ready", "Admob should not reward", "Admob did close", "Admob ready"), mRecorder.events);
	}

	@Test
	public void failedLoadWhilePausedWaitsForTheResume() throws Exception {
		// mProviderDelegate is protected, so this same-package test can read it.
		AdmobDelegate delegate = (AdmobDelegate) init("admobKey").mProviderDelegate;
		AppLifeCycleMgr lifeCycle = ServiceManager.instance().getAppLifeCycleMgr();
		// Goes through the shared lifecycle manager rather than the bridge.
		lifeCycle.onPaused();
		delegate.onRewardedVideoAdFailedToLoad(3);
		// mTimer is private, so reflection reads it; null shows no retry was scheduled while
		// paused.
		Field timer = AdmobDelegate.class.getDeclaredField("mTimer");
		timer.setAccessible(true);
		assertNull(timer.get(delegate));
		lifeCycle.onResume(AppLifeCycleResumeState.FROM_BACKGROUND);
		// The resume brings the retried load's ready, after the failure's not ready.
		assertEquals(Arrays.asList("Admob ready", "Admob not ready", "Admob ready"), mRecorder.events);
	}
}
