/*
 * Starts the game and owns its audio. onCreate registers itself in G.m_activity, lets BaseActivity
 * build the game view, starts Chartboost and runs the title scene. onDestroy ends the director.
 * Background music is a looping MediaPlayer that exists only while playing. Effects live in one
 * SoundPool whose sound ids are stored in G.EFFECT_ID order, and preinitSound must run before
 * stopEffect or playEffect and before any effect can sound.
 */
package com.pritetix.pandarun;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;

import com.chartboost.sdk.Chartboost;
import com.pritetix.pandarun.scene.MainViewLayer;

import org.cocos2d.nodes.CCDirector;

/**
 * The launcher activity: it shows the title scene and holds the music and the sound effects.
 */
public class TitleActivity extends BaseActivity {
	/** 1 on, 0 off; PauseLayer uses them as toggle indices. */
	public int m_bBGM = 1;
	public int m_bEffect = 1;

	MediaPlayer m_bgmPlayer = null;
	SoundPool m_soundPool = null;
	/**
	 * EFFECT_SOUNDS must have no more entries than G.EFFECT_ID has values, or preinitSound writes
	 * past this array.
	 */
	private final int[] m_nSoundIds = new int[G.EFFECT_ID.values().length];

	/** One sound for each G.EFFECT_ID, in its order. */
	private static final int[] EFFECT_SOUNDS = {
			R.raw.button_click, R.raw.jump, R.raw.land, R.raw.catch_coin, R.raw.sword_swing,
			R.raw.hero_die, R.raw.bee_effect, R.raw.bird_effect, R.raw.ninja_effect,
			R.raw.panda_effect, R.raw.squirrel_effect, R.raw.star_explosion, R.raw.powerninja,
			R.raw.powerbird, R.raw.squrrelpower, R.raw.run
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		G.m_activity = this;
		// The game view made in BaseActivity.onCreate hands this activity to the director.
		super.onCreate(savedInstanceState);

		Chartboost.startWithAppId(this, getString(R.string.appId), getString(R.string.appSignature));
		// runWithScene throws if a scene is already running, so this depends on onDestroy's end()
		// having cleared any earlier scene.
		CCDirector.sharedDirector().runWithScene(MainViewLayer.scene(this));
	}

	@Override
	protected void onDestroy() {
		// Calls onExit on the running scene and removes the pending frame callback, so no frame
		// runs after the activity is gone.
		CCDirector.sharedDirector().end();
		super.onDestroy();
	}

	/**
	 * Does not read m_bBGM; callers check it. A call while a player exists does nothing, so
	 * players never stack.
	 */
	public void playBackground(G.BGM_ID bgm) {
		if (m_bgmPlayer != null) {
			return;
		}
		m_bgmPlayer = MediaPlayer.create(this, R.raw.bgm);
		m_bgmPlayer.setLooping(true);
		m_bgmPlayer.start();
	}

	/**
	 * Nulling the field lets playBackground build a new player on the next call.
	 */
	public void stopBackground() {
		if (m_bgmPlayer != null) {
			m_bgmPlayer.stop();
			m_bgmPlayer.release();
			m_bgmPlayer = null;
		}
	}

	/**
	 * Loads each sound once; at most 4 effects sound at the same time.
	 */
	public void preinitSound() {
		if (m_soundPool != null) {
			return;
		}
		m_soundPool = new SoundPool.Builder().setMaxStreams(4).build();
		for (int i = 0; i < EFFECT_SOUNDS.length; i++) {
			m_nSoundIds[i] = m_soundPool.load(this, EFFECT_SOUNDS[i], 1);
		}
	}

	/**
	 * Plays at full volume on both channels, priority 0, no loop, normal rate; it is silent while
	 * effects are off or the pool is not yet built.
	 */
	public void playSystemEffect(G.EFFECT_ID effect) {
		if (m_bEffect == 1 && m_soundPool != null) {
			m_soundPool.play(m_nSoundIds[effect.ordinal()], 1f, 1f, 0, 0, 1f);
		}
	}

	/**
	 * Pauses every active stream; m_soundPool must already exist here.
	 */
	public void stopEffect() {
		m_soundPool.autoPause();
	}

	public void playEffect() {
		m_soundPool.autoResume();
	}
}
