// Stand-in for the cocos2d-android engine (not served by any registry): a text label whose font
// comes from the app's assets.
package org.cocos2d.nodes;

import android.graphics.Typeface;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
	private final String text;
	private final Typeface typeface;
	private final float fontSize;
	private ccColor3B color = ccColor3B.ccc3(255, 255, 255);

	private CCLabel(String text, String fontName, float fontSize) {
		this.text = text;
		this.typeface = Typeface.createFromAsset(CCDirector.theApp.getAssets(), fontName);
		this.fontSize = fontSize;
		setAnchorPoint(0.5f, 0.5f);
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		return new CCLabel(text, fontName, fontSize);
	}

	public String getString() {
		return text;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
