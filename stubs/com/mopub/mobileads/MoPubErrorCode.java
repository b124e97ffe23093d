// Stand-in for the MoPub SDK (an ad service, not rebuilt here): the error codes it reports.
package com.mopub.mobileads;

public enum MoPubErrorCode {
	MISSING_AD_UNIT_ID
}
