// Stand-in for the Nextpeer multiplayer SDK (not served by any registry): what the game hears of it.
package com.nextpeer.android;

public interface NextpeerListener {
	void onTournamentStart(NextpeerTournamentStartData startData);

	void onTournamentEnd(NextpeerTournamentEndData endData);

	void onNextpeerDisappear();

	void onNextpeerReturnToGame();

	boolean onSupportsTournament(String tournamentUuid);
}
