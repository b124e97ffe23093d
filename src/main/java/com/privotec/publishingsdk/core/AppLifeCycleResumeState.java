/*
 * Tells delegates why the app resumed; AppLifeCycleMgr.onResume passes it to each of them.
 */
package com.privotec.publishingsdk.core;

/**
 * How the app resumed.
 */
public enum AppLifeCycleResumeState {
	FROM_BACKGROUND
}
