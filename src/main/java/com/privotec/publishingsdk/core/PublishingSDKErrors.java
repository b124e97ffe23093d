/*
 * Holds the core base code, which the MoPub test expects when the ad key is empty.
 */
package com.privotec.publishingsdk.core;

/**
 * Error codes the SDK reports to the app.
 */
public class PublishingSDKErrors {
	public static final int PSDK_CORE_BASE_ERROR = 1000;
}
