/*
 * Scales a cocos2d layer from the 960x640 design size to the window, storing the per-axis factors
 * in G, and anchors it at the origin. The activity passed in must be a TitleActivity, or the cast
 * throws.
 */
package com.pritetix.pandarun;

import android.app.Activity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

public class BaseLayer extends CCLayer {

	protected TitleActivity activity = null; 
	public BaseLayer(Activity _activity) {
	
		CGSize wsize = CCDirector.sharedDirector().winSize();
		// The divisor is an int and the result is a float. For example, a 1280x800 window gives
		// 1.333 and 1.25.
		G.SCALE_WIDTH = wsize.width / G.DEFAULT_WIDTH;
		G.SCALE_HEIGHT = wsize.height / G.DEFAULT_HEIGHT;
		
		activity = (TitleActivity)_activity;
		setScale( this );
		
		this.setAnchorPoint(0f, 0f);
		this.setPosition(0, 0);
	}
	
	protected void setScale(CCNode node)
	{
		node.setScaleX( G.SCALE_WIDTH );
		node.setScaleY( G.SCALE_HEIGHT );		
	}
}
