package com.pritetix.pandarun.scene;

import com.pritetix.pandarun.G;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

public class Obstacle extends CCSprite{
	public boolean m_bLowestBuilding;
	public Obstacle(CCSpriteFrame frame){
		super(frame);
		initObtacle();
	}

	public void initObtacle(){
		// Drawn at 1.8x frame size and tagged so obstacles can be found by tag.
		setScaleX(1.8f);
		setScaleY(1.8f);
		m_bLowestBuilding = false;
		setTag(G.TAG.OBSTACLE_TAG.ordinal());
	}

}
