/*
 * Implements both listener interfaces by turning each callback into a short "name event" string,
 * printing it and appending it to a shared list. add and await synchronize on the Recorder, so
 * await can sleep in wait() and be woken by notifyAll() as soon as a worker thread records an
 * event. Tests either compare events with an expected list or block until one event text appears a
 * given number of times.
 */
package com.privotec.publishingsdk;

import com.privotec.publishingsdk.core.utils.LocationInternalDelegate;
import com.privotec.publishingsdk.rewardedads.AdsProviderDelegate;
import com.privotec.publishingsdk.services.InterstitialsAdsProviders;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's side of the ad events: prints each as "provider event" and keeps it in events.
 */
public class Recorder implements AdsProviderDelegate, LocationInternalDelegate {
	/**
	 * Copy-on-write so tests can read it while callbacks still append; it is public so
	 * assertEquals can compare it with a List.
	 */
	public final List<String> events = new CopyOnWriteArrayList<String>();

	/**
	 * Must hold the monitor, because notifyAll throws IllegalMonitorStateException without it.
	 */
	private synchronized void add(String event) {
		System.out.println("event: " + event);
		events.add(event);
		notifyAll();
	}

	/** Waits up to five seconds for event to have come count times, as worker threads report. */
	public synchronized void await(String event, int count) throws InterruptedException {
		// Deadline-based: await("FlurryAds ready", 2) waits until a second such entry arrives or
		// 5000 ms pass. On timeout it returns normally and leaves the caller's assertion to fail.
		long end = System.currentTimeMillis() + 5000;
		while (Collections.frequency(events, event) < count && System.currentTimeMillis() < end) {
			// wait releases the lock so add can run; the 100 ms cap rechecks the deadline even if
			// no notify comes.
			wait(100);
		}
	}

	public void registerProvider(String name) { add(name + " registered"); }
	public void adIsReady(String name) { add(name + " ready"); }
	public void adIsNotReady(String name) { add(name + " not ready"); }
	public void adWillShow(String name) { add(name + " will show"); }
	public void adShouldReward(String name) { add(name + " should reward"); }
	public void adShouldNotReward(String name) { add(name + " should not reward"); }
	public void adDidClose(String name) { add(name + " did close"); }

	/**
	 * A null location prints as "null", as the MoPub test expects.
	 */
	public void onLocationLoaded(String location, InterstitialsAdsProviders provider) { add(provider.getName() + " loaded " + location); }
	/**
	 * The code is appended in decimal, giving "MoPub failed null 1000" for the core base error.
	 */
	public void onLocationFailed(String location, int error, InterstitialsAdsProviders provider) { add(provider.getName() + " failed " + location + " " + error); }
	public void onShown(String location, InterstitialsAdsProviders provider) { add(provider.getName() + " shown " + location); }
	public void onClicked(String location, InterstitialsAdsProviders provider) { add(provider.getName() + " clicked " + location); }
	public void onClosed(String location, InterstitialsAdsProviders provider) { add(provider.getName() + " closed " + location); }
}
