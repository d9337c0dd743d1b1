/*
 * Tests the multiplayer button. The dashboard offers the tournament named by the system property
 * nextpeer.tournament, and clearing it after each test keeps it out of other tests.
 */
package com.pritetix.pandarun;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nextpeer.android.Nextpeer;
import com.pritetix.pandarun.scene.GameLayer;
import com.pritetix.pandarun.scene.MainViewLayer;
import com.pritetix.pandarun.scene.SaveMeLayer;

import org.junit.After;
import org.junit.Test;

public class MultiplayerTest extends GameTestCase {
	@After
	public void clearTournament() {
		System.clearProperty("nextpeer.tournament");
	}

	@Test
	public void acceptedTournamentRunsAndReportsItsScore() {
		System.setProperty("nextpeer.tournament", G.TOURNAMENT_ID);
		tap(MULTIPLAYER);
		assertTrue(layer(0) instanceof GameLayer);
		assertTrue(Nextpeer.isCurrentlyInTournament());

		// About five seconds with no taps is enough for the hero to die.
		frames(300);
		assertTrue(layer(1) instanceof SaveMeLayer);
		tap(SKIP);
		assertTrue(layer(0) instanceof MainViewLayer);
		assertFalse(Nextpeer.isCurrentlyInTournament());
		// onGameOver raises the best distance, which starts at 0 on launch, to this run's distance
		// before it reports, so both numbers match.
		assertTrue(TitleTest.logged("Nextpeer", "tournament " + G.TOURNAMENT_ID + " over with score " + G.g_nBestDistance));
	}

	@Test
	public void refusedOrNoTournamentKeepsTheTitle() {
		// The game does not accept this tournament, so the title stays.
		System.setProperty("nextpeer.tournament", "another tournament");
		tap(MULTIPLAYER);
		assertTrue(layer(0) instanceof MainViewLayer);
		System.clearProperty("nextpeer.tournament");
		tap(MULTIPLAYER);
		assertTrue(layer(0) instanceof MainViewLayer);
		assertFalse(Nextpeer.isCurrentlyInTournament());
	}
}
