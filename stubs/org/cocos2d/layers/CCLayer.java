// Stand-in for the cocos2d-android engine (not served by any registry): a layer; a touch-enabled
// one gets the taps that no node above it takes.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCLayer extends CCNode {
	private boolean touchEnabled;

	public void setIsTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}

	@Override
	protected boolean touch(CGPoint p, MotionEvent event) {
		return super.touch(p, event) || (touchEnabled && ccTouchesBegan(event));
	}
}
