/*
 * Builds one lifecycle manager and one GlobalData in a static singleton, so every caller shares
 * the same delegates and audience.
 */
package com.privotec.publishingsdk.core;

/**
 * The SDK core's single entry point to the app-wide services.
 */
public class ServiceManager {
	/**
	 * Created when the class loads, so instance() never returns null.
	 */
	private static final ServiceManager sInstance = new ServiceManager();

	private final AppLifeCycleMgr mAppLifeCycleMgr = new AppLifeCycleMgr();
	private final GlobalData mGlobalData = new GlobalData();

	public static ServiceManager instance() {
		return sInstance;
	}

	public AppLifeCycleMgr getAppLifeCycleMgr() {
		return mAppLifeCycleMgr;
	}

	public GlobalData getGlobalData() {
		return mGlobalData;
	}
}
