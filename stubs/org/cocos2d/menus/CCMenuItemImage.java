// Stand-in for the cocos2d-android engine (not served by any registry): a menu item shown by an
// image from the app's assets, and sized by it.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
	private final CCSprite normalImage;
	private final CCSprite selectedImage;

	private CCMenuItemImage(String normal, String selected, CCNode target, String selector) {
		super(target, selector);
		normalImage = CCSprite.sprite(normal);
		selectedImage = CCSprite.sprite(selected);
		setContentSize(normalImage.getContentSize());
	}

	public static CCMenuItemImage item(String normal, String selected) {
		return new CCMenuItemImage(normal, selected, null, null);
	}

	public static CCMenuItemImage item(String normal, String selected, CCNode target, String selector) {
		return new CCMenuItemImage(normal, selected, target, selector);
	}
}
