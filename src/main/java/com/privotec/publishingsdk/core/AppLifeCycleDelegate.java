/*
 * Gives every lifecycle listener empty defaults, so a subclass overrides only the calls it needs,
 * and AppLifeCycleMgr invokes them.
 */
package com.privotec.publishingsdk.core;

/**
 * Receives the app's lifecycle once registered with the lifecycle manager; each call does nothing
 * unless overridden.
 */
public class AppLifeCycleDelegate {
	public void onPaused() {
	}

	public void onResume(AppLifeCycleResumeState resumeState) {
	}

	public void onDestroy() {
	}
}
