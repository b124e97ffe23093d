// Stand-in for the Flurry SDK (an ad service, not rebuilt here): what an error came from.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
	FETCH, RENDER, CLICK
}
