// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the reward earned.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
