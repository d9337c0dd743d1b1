/*
 * Tests the title screen: music at launch, the music and sound toggles and the click they play,
 * and the play button's interstitials and new run.
 */
package com.pritetix.pandarun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pritetix.pandarun.scene.GameLayer;
import com.pritetix.pandarun.scene.MainViewLayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

public class TitleTest extends GameTestCase {
	@Test
	public void startShowsTheTitleWithMusic() {
		assertTrue(layer(0) instanceof MainViewLayer);
		assertTrue(activity.m_bgmPlayer.isPlaying());
		// The game view keeps the 3:2 ratio of the 960x640 design screen.
		assertEquals(1.5f, (float) gameView().getWidth() / gameView().getHeight(), 0.01f);
		assertEquals("You need gems to continue.", activity.getString(R.string.str_needgems));
	}

	@Test
	public void musicToggleStopsAndPlaysMusic() {
		tap(TITLE_MUSIC);
		assertEquals(0, activity.m_bBGM);
		assertNull(activity.m_bgmPlayer);
		tap(TITLE_MUSIC);
		assertEquals(1, activity.m_bBGM);
		assertTrue(activity.m_bgmPlayer.isPlaying());
		// Effects are on, so each toggle also plays the click.
		assertTrue(shadowOf(activity.m_soundPool).wasResourcePlayed(R.raw.button_click));
	}

	@Test
	public void soundToggleSilencesEffects() {
		ShadowSoundPool sounds = shadowOf(activity.m_soundPool);
		tap(TITLE_SOUND);
		assertEquals(0, activity.m_bEffect);
		// Clears the record so that only clicks after sound is turned off count.
		sounds.clearPlayed();
		tap(TITLE_MUSIC);
		tap(TITLE_SOUND);
		// No click sounds while effects are off, including on the tap that turns them back on.
		assertFalse(sounds.wasResourcePlayed(R.raw.button_click));
		assertEquals(1, activity.m_bEffect);
		tap(TITLE_MUSIC);
		assertTrue(sounds.wasResourcePlayed(R.raw.button_click));
	}

	@Test
	public void playAsksForInterstitialsAndStartsARun() {
		ShadowLog.clear();
		tap(PLAY);
		assertTrue(layer(0) instanceof GameLayer);
		assertTrue(logged("AppLovin", "interstitial shown"));
		assertTrue(logged("Chartboost", "interstitial shown at Default"));
		assertTrue(shadowOf(activity.m_soundPool).wasResourcePlayed(R.raw.button_click));
	}

	static boolean logged(String tag, String message) {
		// True when any log line under that tag has exactly that message.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
	}
}
