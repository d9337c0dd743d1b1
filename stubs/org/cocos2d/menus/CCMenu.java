// Stand-in for the cocos2d-android engine (not served by any registry): a menu takes a tap on one
// of its items and activates that item.
package org.cocos2d.menus;

import android.view.MotionEvent;

import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items) {
			menu.addChild(item);
		}
		return menu;
	}

	@Override
	protected boolean touch(CGPoint p, MotionEvent event) {
		CGPoint local = convertToNodeSpace(p);
		List<CCNode> items = getChildren();
		for (int i = items.size() - 1; i >= 0; i--) {
			if (CGRect.containsPoint(items.get(i).getBoundingBox(), local)) {
				((CCMenuItem) items.get(i)).activate();
				return true;
			}
		}
		return false;
	}
}
