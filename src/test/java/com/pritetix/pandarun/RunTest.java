/*
 * Each test starts a run by tapping PLAY on the title and then follows the hero: landing and
 * jumps, a gem and death when left alone, the pause menu, continuing with or without gems, and
 * skipping to the next run.
 */
package com.pritetix.pandarun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.pritetix.pandarun.scene.GameLayer;
import com.pritetix.pandarun.scene.Hero;
import com.pritetix.pandarun.scene.LoadScene;
import com.pritetix.pandarun.scene.MainViewLayer;
import com.pritetix.pandarun.scene.PauseLayer;
import com.pritetix.pandarun.scene.SaveMeLayer;

import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class RunTest extends GameTestCase {
	private static final int RUN = G.HERO_ACTIONS.HERO_RUN.ordinal();
	private Hero hero;

	@Before
	public void startRun() {
		tap(PLAY);
		// This is the hero of the layer that the tap just created.
		hero = GameLayer.sharedInstance().m_hero;
	}

	@Test
	public void heroLandsJumpsAndDoubleJumps() {
		// Thirty frames are enough to fall onto the first roof.
		frames(30);
		assertEquals(RUN, hero.m_nStatus);
		tap(EMPTY);
		assertEquals(G.HERO_ACTIONS.HERO_JUMP.ordinal(), hero.m_nStatus);
		frames(5);
		tap(EMPTY);
		assertEquals(G.HERO_ACTIONS.HERO_DOUBLE_JUMP.ordinal(), hero.m_nStatus);
		frames(5);
		float velocity = hero.m_fVelocityY;
		// A third tap during a double jump must change neither status nor speed.
		tap(EMPTY);
		assertEquals(G.HERO_ACTIONS.HERO_DOUBLE_JUMP.ordinal(), hero.m_nStatus);
		assertEquals(velocity, hero.m_fVelocityY, 0f);
	}

	@Test
	public void runLeftAloneCollectsAGemAndEndsInDeath() {
		// About five seconds untouched: the hero passes the gem on the second building, then hits
		// a wall or falls.
		frames(300);
		assertEquals(1, G.g_nGems);
		assertTrue(GameLayer.sharedInstance().m_nDistance > 0);
		assertTrue(Hero.m_bDied);
		assertTrue(layer(1) instanceof SaveMeLayer);
	}

	@Test
	public void pauseHoldsTheRunUntilResumedAndHomeShowsTheTitle() {
		frames(30);
		// Set before pausing so the pause layer's label shows it.
		G.g_nCoins = 7;
		tap(PAUSE);
		assertTrue(layer(1) instanceof PauseLayer);
		List<CCNode> labels = layer(1).getChildren();
		// Children 1 and 2 of the pause layer are the distance and coin labels.
		assertEquals(String.valueOf(GameLayer.sharedInstance().m_nDistance), ((CCLabel) labels.get(1)).getString());
		assertEquals("7", ((CCLabel) labels.get(2)).getString());
		assertEquals(RUN, hero.m_nStatus);
		float x = hero.getPosition().x;
		frames(30);
		// While paused, update returns early and the hero stays put.
		assertEquals(x, hero.getPosition().x, 0f);
		tap(PAUSE_MUSIC);
		assertEquals(0, activity.m_bBGM);
		// Turning music off releases the player.
		assertNull(activity.m_bgmPlayer);
		tap(PAUSE_SOUND);
		assertEquals(0, activity.m_bEffect);

		tap(RESUME);
		frames(5);
		assertTrue(hero.getPosition().x > x);

		tap(PAUSE);
		tap(HOME);
		assertTrue(layer(0) instanceof MainViewLayer);
		assertFalse(G.g_bGamePaused);
	}

	@Test
	public void continueSpendsAGemOrAsksForOne() {
		frames(300);
		// With no gems, continue shows the dialog instead of reviving.
		G.g_nGems = 0;
		tap(CONTINUE);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.str_needgems), shadowOf(dialog).getMessage().toString());
		assertEquals(0, G.g_nGems);
		assertTrue(Hero.m_bDied);

		dialog.dismiss();
		G.g_nGems = 1;
		tap(CONTINUE);
		assertEquals(0, G.g_nGems);
		assertFalse(Hero.m_bDied);
		// SaveMeLayer is gone, leaving only the game layer.
		assertEquals(1, CCDirector.sharedDirector().getRunningScene().getChildren().size());
		float x = hero.getPosition().x;
		frames(5);
		assertTrue(hero.getPosition().x > x);
	}

	@Test
	public void skipEndsTheRunAndLoadsTheNext() {
		frames(300);
		int distance = GameLayer.sharedInstance().m_nDistance;
		// Clears the log so only the interstitial from this skip counts.
		ShadowLog.clear();
		tap(SKIP);
		assertTrue(TitleTest.logged("AppLovin", "interstitial shown"));
		assertTrue(layer(0) instanceof LoadScene);
		assertEquals(distance, G.g_nBestDistance);
		GameLayer finished = GameLayer.sharedInstance();
		// LoadScene replaces itself with a new GameLayer within sixty frames.
		frames(60);
		assertTrue(layer(0) instanceof GameLayer);
		assertNotSame(finished, layer(0));
	}
}
