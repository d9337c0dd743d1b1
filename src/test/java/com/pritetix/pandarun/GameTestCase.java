package com.pritetix.pandarun;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launches the game as a player does and drives it by taps and frames. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	// Points of the 960x640 design screen, from the positions the layers give their buttons.
	protected static final float[] PLAY = {150, 245}, MULTIPLAYER = {150, 160};
	protected static final float[] TITLE_MUSIC = {348, 226}, TITLE_SOUND = {348, 137};
	protected static final float[] PAUSE = {910, 590}, RESUME = {480, 218}, PAUSE_MUSIC = {334, 123}, PAUSE_SOUND = {466, 123}, HOME = {598, 104};
	protected static final float[] CONTINUE = {480, 228}, SKIP = {480, 114}, EMPTY = {700, 400};

	protected TitleActivity activity;
	private ActivityController<TitleActivity> controller;

	@Before
	public void launch() {
		// The host's media setting: without it Robolectric's MediaPlayer.create gives null.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
		G.g_nGems = 0;
		G.g_nBestDistance = 0;
		controller = Robolectric.buildActivity(TitleActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void close() {
		controller.pause().stop().destroy();
	}

	/** The game view that BaseActivity sets as the content. */
	protected View gameView() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Taps the game view at a point of the design screen. */
	protected void tap(float[] point) {
		View view = gameView();
		float x = point[0] * view.getWidth() / G.DEFAULT_WIDTH;
		float y = view.getHeight() - point[1] * view.getHeight() / G.DEFAULT_HEIGHT;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Lets the game run for n frames of 1/60 s. */
	protected void frames(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17L * n));
	}

	/** The layer at that index in the running scene. */
	protected CCNode layer(int index) {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(index);
	}
}
