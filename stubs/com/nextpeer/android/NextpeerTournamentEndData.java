// Stand-in for the Nextpeer multiplayer SDK (not served by any registry): a tournament's end.
package com.nextpeer.android;

public class NextpeerTournamentEndData {
}
