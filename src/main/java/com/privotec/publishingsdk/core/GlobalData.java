/*
 * Holds one Audience per GlobalData, reached through ServiceManager. The app writes the mode and
 * providers read it.
 */
package com.privotec.publishingsdk.core;

/**
 * App-wide data the app sets and the providers read.
 */
public class GlobalData {
	public enum AudienceMode {
		CHILDREN, MIXED_CHILDREN, MIXED_ADULTS, ADULTS
	}

	/**
	 * Who the app is meant for; the mode is null until the app sets it.
	 */
	public static class Audience {
		/**
		 * Volatile so a mode set on the app's thread is seen by reads on callback threads without
		 * locking.
		 */
		private volatile AudienceMode mAudienceMode;

		public AudienceMode getAudienceMode() {
			return mAudienceMode;
		}

		public void setAudienceMode(AudienceMode audienceMode) {
			mAudienceMode = audienceMode;
		}
	}

	private final Audience mAudience = new Audience();

	public Audience getAudience() {
		return mAudience;
	}
}
