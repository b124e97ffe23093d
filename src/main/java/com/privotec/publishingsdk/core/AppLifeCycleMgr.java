/*
 * Sends each lifecycle call to the registered delegates, logging it first under the class's simple
 * name. The copy-on-write list gives each loop a snapshot, so a delegate registering during a
 * broadcast causes no ConcurrentModificationException and only hears the next call.
 */
package com.privotec.publishingsdk.core;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the app's lifecycle, as its Activity reports it, to every registered delegate in the
 * order they registered.
 */
public class AppLifeCycleMgr {
	private static final String TAG = AppLifeCycleMgr.class.getSimpleName();

	private final List<AppLifeCycleDelegate> mDelegates = new CopyOnWriteArrayList<AppLifeCycleDelegate>();

	public void register(AppLifeCycleDelegate delegate) {
		// There is no duplicate check, so registering the same delegate twice makes it receive
		// every call twice.
		mDelegates.add(delegate);
	}

	public void onPaused() {
		Log.d(TAG, "onPaused");
		for (AppLifeCycleDelegate delegate : mDelegates) {
			delegate.onPaused();
		}
	}

	public void onResume(AppLifeCycleResumeState resumeState) {
		Log.d(TAG, "onResume " + resumeState);
		for (AppLifeCycleDelegate delegate : mDelegates) {
			delegate.onResume(resumeState);
		}
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy");
		for (AppLifeCycleDelegate delegate : mDelegates) {
			delegate.onDestroy();
		}
	}
}
