// Stand-in for the cocos2d-android engine (not served by any registry): the game view, a plain
// View that draws nothing and hands its taps to the director in the engine's coordinates.
package org.cocos2d.opengl;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
		CCDirector.theApp = (Activity) context;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			CGSize win = CCDirector.sharedDirector().winSize();
			CCDirector.sharedDirector().touchesBegan(CGPoint.ccp(event.getX() * win.width / getWidth(),
					(getHeight() - event.getY()) * win.height / getHeight()), event);
		}
		return true;
	}
}
