// Stand-in for the Nextpeer multiplayer SDK (not served by any registry). Its dashboard offers the
// tournament that the system property "nextpeer.tournament" names (none by default); nothing goes
// over the network.
package com.nextpeer.android;

import android.content.Context;
import android.util.Log;

public class Nextpeer {
	private static final String TAG = "Nextpeer";
	private static NextpeerListener listener;
	private static String currentTournament;

	public static void initialize(Context context, String appId, NextpeerListener nextpeerListener) {
		listener = nextpeerListener;
		currentTournament = null;
		Log.i(TAG, "initialized for " + appId);
	}

	public static void onStart() {
		// The real SDK reconnects to its service here; the stand-in has none.
	}

	public static void launch() {
		String offered = System.getProperty("nextpeer.tournament");
		Log.i(TAG, "dashboard offers tournament " + offered);
		if (offered != null && listener.onSupportsTournament(offered)) {
			currentTournament = offered;
			listener.onTournamentStart(new NextpeerTournamentStartData());
		} else {
			Log.i(TAG, "dashboard closed");
			listener.onNextpeerDisappear();
		}
	}

	public static boolean isCurrentlyInTournament() {
		return currentTournament != null;
	}

	public static void reportControlledTournamentOverWithScore(int score) {
		Log.i(TAG, "tournament " + currentTournament + " over with score " + score);
		currentTournament = null;
		listener.onTournamentEnd(new NextpeerTournamentEndData());
	}
}
