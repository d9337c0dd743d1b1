/*
 * Sets up a full-screen landscape window that keeps the screen on, hosts the cocos2d GL surface in
 * it and configures the shared director with a 60 fps frame interval, a hidden FPS counter and
 * 32-bit textures by default. The surface is sized to a 3:2 box centred in the window. The
 * director pauses and resumes with the activity lifecycle.
 */
package com.pritetix.pandarun;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout.LayoutParams;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		CCGLSurfaceView mGLSurfaceView = new CCGLSurfaceView(this);

		// The content view is set through the director's activity, so the director must already
		// hold an activity when this runs.
		CCDirector.sharedDirector().getActivity()
				.setContentView(mGLSurfaceView, createLayoutParams());

		final CGSize wsize = CCDirector.sharedDirector().winSize();

		CCDirector.sharedDirector().setScreenSize(wsize.width, wsize.height);

		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		CCDirector.sharedDirector().setDeviceOrientation(Configuration.ORIENTATION_LANDSCAPE);

		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);

		CCDirector.sharedDirector().setDisplayFPS(false);

		CCTexture2D.setDefaultAlphaPixelFormat(Bitmap.Config.ARGB_8888);
	}

	// Keeps a 3:2 viewport centred in the window
	private LayoutParams createLayoutParams() {

		DisplayMetrics metrics = new DisplayMetrics();
		CCDirector.sharedDirector().getActivity().getWindowManager()
				.getDefaultDisplay().getMetrics(metrics);

		// The width-to-height ratio is compared with 1.5 (3:2). For 1024x768 the ratio is 1.33, so
		// the width stays 1024 and the height becomes round(1024/1.5) = 683. For 1920x1080 the
		// ratio is 1.78, so the height stays 1080 and the width becomes 1620.
		float sratio = (float) metrics.widthPixels / metrics.heightPixels;
		
		if (sratio < 1.5f) {
			int w = metrics.widthPixels;
			int h = Math.round(w / 1.5f);
			LayoutParams layoutParams = new LayoutParams(w, h);
			layoutParams.gravity = Gravity.CENTER;
			return layoutParams;
			
		} else {
			int h = metrics.heightPixels;
			int w = Math.round(h * 1.5f);
			LayoutParams layoutParams = new LayoutParams(w, h);
			layoutParams.gravity = Gravity.CENTER;
			return layoutParams;
		}
	}

	@Override
	protected void onResume() {
		// Rendering resumes when the activity resumes and pauses in onPause, so frames are not
		// drawn while the activity is in the background.
		CCDirector.sharedDirector().resume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		CCDirector.sharedDirector().pause();
		super.onPause();
	}
	
}
