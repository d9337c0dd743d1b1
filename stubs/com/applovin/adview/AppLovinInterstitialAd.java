// Stand-in for the AppLovin ad SDK (its served SDK lacks the calls this game makes): an
// interstitial is logged, not shown.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
	public static void show(Activity activity) {
		Log.i("AppLovin", AppLovinSdk.isInitialized() ? "interstitial shown" : "SDK not ready, no interstitial");
	}
}
