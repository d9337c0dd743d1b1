// Stand-in for the cocos2d-android engine (not served by any registry): a menu item calls its
// target's public method named by the selector, with itself as the sender.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	private final CCNode target;
	private final String selector;

	protected CCMenuItem(CCNode target, String selector) {
		this.target = target;
		this.selector = selector;
		setAnchorPoint(0.5f, 0.5f);
	}

	public void activate() {
		if (target != null) {
			perform(target, selector, Object.class, this);
		}
	}
}
