// Stand-in for the cocos2d-android engine (not served by any registry): a sprite, sized by its image.
package org.cocos2d.nodes;

public class CCSprite extends CCNode {
	private final CCSpriteFrame frame;

	public static CCSprite sprite(String filename) {
		return new CCSprite(new CCSpriteFrame(filename));
	}

	public CCSprite(CCSpriteFrame frame) {
		this.frame = frame;
		setAnchorPoint(0.5f, 0.5f);
		setContentSize(frame.size);
	}

	public CCSpriteFrame displayedFrame() {
		return frame;
	}
}
