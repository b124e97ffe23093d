/*
 * Checks the MoPub interstitial provider through Recorder. An ad cached with a unit id shows and
 * closes, and an empty unit id fails with the core base error. Each test builds its own Activity
 * and Recorder.
 */
package com.privotec.publishingsdk.adsproviders.mopub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.privotec.publishingsdk.Recorder;
import com.privotec.publishingsdk.core.PublishingSDKErrors;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoPubInterstitialsAdsProvidersTest {
	private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	private final Recorder mRecorder = new Recorder();

	@Test
	public void cachesThenShowsTheAdForItsKey() {
		MoPubInterstitialsAdsProviders provider = new MoPubInterstitialsAdsProviders(mActivity, "unit", mRecorder);
		assertTrue(provider.cacheAd());
		provider.show();
		// show() delivers shown and closed before it returns, so no await is needed. The location
		// is null because the provider is given none.
		assertEquals(Arrays.asList("MoPub loaded null", "MoPub shown null", "MoPub closed null"), mRecorder.events);
	}

	@Test
	public void emptyKeyFailsWithTheCoreBaseError() {
		// The failure carries PSDK_CORE_BASE_ERROR (1000) rather than a MoPubErrorCode.
		new MoPubInterstitialsAdsProviders(mActivity, "", mRecorder).cacheAd();
		assertEquals(Arrays.asList("MoPub failed null " + PublishingSDKErrors.PSDK_CORE_BASE_ERROR), mRecorder.events);
	}
}
