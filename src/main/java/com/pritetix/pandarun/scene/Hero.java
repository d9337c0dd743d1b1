package com.pritetix.pandarun.scene;

import com.pritetix.pandarun.G;

import org.cocos2d.nodes.CCSprite;

public class Hero extends CCSprite {
	private static final float JUMP_SPEED = 800;

	public static boolean m_bDied = false;
	/** A G.HERO_ACTIONS ordinal. */
	public int m_nStatus;
	public float m_fVelocityY;

	public Hero() {
		super(CCSprite.sprite("hero.png").displayedFrame());
		setHeroStatus(G.HERO_ACTIONS.HERO_FALL.ordinal());
	}

	public void setHeroStatus(int status) {
		m_nStatus = status;
		// A jump and a double jump push him up; running and the start of a fall stop him vertically.
		boolean jump = status == G.HERO_ACTIONS.HERO_JUMP.ordinal()
				|| status == G.HERO_ACTIONS.HERO_DOUBLE_JUMP.ordinal();
		m_fVelocityY = jump ? JUMP_SPEED : 0;
	}
}
