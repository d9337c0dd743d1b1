// Stand-in for the Chartboost ad SDK (not served by any registry): ads are cached per location and
// logged when shown; nothing goes over the network.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static final String TAG = "Chartboost";
	private static final Set<String> cached = new HashSet<>();
	private static boolean started;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		started = true;
		cached.clear();
		Log.i(TAG, "started for " + appId);
	}

	public static void cacheInterstitial(String location) {
		if (started) {
			cached.add(location);
		}
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void showInterstitial(String location) {
		Log.i(TAG, cached.remove(location) ? "interstitial shown at " + location : "no interstitial loaded at " + location);
	}
}
