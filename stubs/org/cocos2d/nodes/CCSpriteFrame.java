// Stand-in for the cocos2d-android engine (not served by any registry): an image from the app's
// assets; only its size is kept, as nothing is drawn.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.types.CGSize;

public class CCSpriteFrame {
	final CGSize size;

	CCSpriteFrame(String filename) {
		try (InputStream in = CCDirector.theApp.getAssets().open(filename)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			size = CGSize.make(bitmap.getWidth(), bitmap.getHeight());
		} catch (IOException e) {
			throw new IllegalArgumentException("no image " + filename, e);
		}
	}
}
