// Stand-in for the AppLovin ad SDK (its served SDK lacks the calls this game makes).
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
	private static boolean initialized;

	public static void initializeSdk(Context context) {
		if (!initialized) {
			Log.i("AppLovin", "SDK ready");
		}
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
