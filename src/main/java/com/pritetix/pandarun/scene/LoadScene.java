/*
 * Shows a centered loading image for a fixed number of frames, then swaps the running scene for
 * the game scene. The frame counter in draw is the only timer. changeWindow empties the shared
 * game layer before building the new game scene, so that scene starts without leftover children.
 */
package com.pritetix.pandarun.scene;

import android.app.Activity;

import com.pritetix.pandarun.BaseLayer;
import com.pritetix.pandarun.G;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCTransitionScene;
import org.cocos2d.types.CGPoint;

public class LoadScene extends BaseLayer {
	long m_tick = 0;
	int m_nParam;
	public static CCScene scene(Activity activity){
		CCScene scene = CCScene.node();
		LoadScene layer = new LoadScene(activity);
		scene.addChild(layer);
		return scene;
	}
	public LoadScene(Activity activity){
		super(activity);
		
		CCSprite sprBack = CCSprite.sprite("loading.png"); // Loading image
		sprBack.setPosition(CGPoint.ccp(G.DEFAULT_WIDTH/2, G.DEFAULT_HEIGHT/2));
		addChild(sprBack);
	}
	@Override
	public void draw(GL10 gl){
		// m_tick counts draw calls, so the delay depends on the frame rate rather than on elapsed
		// time.
		m_tick ++;
		if(m_tick > 1){
			// Switch to the game scene after 60 frames
			if(m_tick == 60){
				changeWindow();
			}
		}

		super.draw(gl);

	}

	public void changeWindow(){
		CCDirector director = CCDirector.sharedDirector();
		GameLayer.sharedInstance().removeAllChildren(true);
		CCTransitionScene ts = CCTransitionScene.transition(1, GameLayer.scene(activity));
		director.replaceScene(ts);

	}
	
}
