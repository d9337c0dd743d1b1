// Stand-in for the cocos2d-android engine (not served by any registry): a menu item that steps
// through its items on each tap before it calls its target.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemToggle extends CCMenuItem {
	private final CCMenuItem[] items;
	private int selectedIndex;

	private CCMenuItemToggle(CCNode target, String selector, CCMenuItem[] items) {
		super(target, selector);
		this.items = items;
		setSelectedIndex(0);
	}

	public static CCMenuItemToggle item(CCNode target, String selector, CCMenuItem... items) {
		return new CCMenuItemToggle(target, selector, items);
	}

	public void setSelectedIndex(int index) {
		setContentSize(items[index].getContentSize());
		selectedIndex = index;
	}

	@Override
	public void activate() {
		setSelectedIndex((selectedIndex + 1) % items.length);
		super.activate();
	}
}
