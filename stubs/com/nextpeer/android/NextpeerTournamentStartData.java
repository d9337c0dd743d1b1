// Stand-in for the Nextpeer multiplayer SDK (not served by any registry): a tournament's start.
package com.nextpeer.android;

public class NextpeerTournamentStartData {
}
