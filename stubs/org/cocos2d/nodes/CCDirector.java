// Stand-in for the cocos2d-android engine (not served by any registry): the director. It holds the
// activity and the window size, switches scenes, and runs the frame loop on the main looper.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.transitions.CCTransitionScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector implements Runnable {
	/** Set by the CCGLSurfaceView that is made for an activity. */
	public static Activity theApp;

	private static final CCDirector sharedDirector = new CCDirector();

	private CGSize screenSize;
	private CCScene runningScene;
	private Handler handler;
	private long intervalMillis = 16;
	private boolean paused;
	private boolean displayFPS;
	private int deviceOrientation;

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public Activity getActivity() {
		return theApp;
	}

	public CGSize winSize() {
		if (screenSize != null) {
			return screenSize;
		}
		DisplayMetrics metrics = theApp.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public void setScreenSize(float width, float height) {
		screenSize = CGSize.make(width, height);
	}

	public void setDeviceOrientation(int orientation) {
		deviceOrientation = orientation;
	}

	public void setAnimationInterval(double seconds) {
		intervalMillis = Math.max(1, Math.round(seconds * 1000));
	}

	public void setDisplayFPS(boolean display) {
		displayFPS = display;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	/** As in the engine, only the first scene runs this way; later ones take replaceScene. */
	public void runWithScene(CCScene scene) {
		if (runningScene != null) {
			throw new IllegalStateException("A scene is already running: use replaceScene");
		}
		replaceScene(scene);
	}

	/** Ends the running scene and the frame loop. */
	public void end() {
		if (runningScene != null) {
			runningScene.onExit();
			runningScene = null;
		}
		if (handler != null) {
			handler.removeCallbacks(this);
			handler = null;
		}
	}

	/** A transition runs the scene it wraps at once; nothing is animated. */
	public void replaceScene(CCScene scene) {
		if (scene instanceof CCTransitionScene) {
			scene = ((CCTransitionScene) scene).getInScene();
		}
		CCScene old = runningScene;
		runningScene = scene;
		if (old != null) {
			old.onExit();
		}
		scene.onEnter();
		scene.onEnterTransitionDidFinish();
	}

	/** Starts the frame loop, one frame per animation interval. */
	public void attachInView(View view) {
		if (handler != null) {
			handler.removeCallbacks(this);
		}
		handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(this, intervalMillis);
	}

	@Override
	public void run() {
		handler.postDelayed(this, intervalMillis);
		if (!paused && runningScene != null) {
			((CCNode) runningScene).visit(intervalMillis / 1000f);
		}
	}

	/** A tap at p, in window coordinates, goes to the running scene. */
	public void touchesBegan(CGPoint p, MotionEvent event) {
		if (runningScene != null) {
			runningScene.touch(p, event);
		}
	}
}
