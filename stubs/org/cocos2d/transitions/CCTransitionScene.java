// Stand-in for the cocos2d-android engine (not served by any registry): a transition to a scene;
// the director runs the scene it wraps, and no animation is drawn.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCTransitionScene extends CCScene {
	private final float duration;
	private final CCScene inScene;

	protected CCTransitionScene(float duration, CCScene scene) {
		this.duration = duration;
		this.inScene = scene;
	}

	public static CCTransitionScene transition(float duration, CCScene scene) {
		return new CCTransitionScene(duration, scene);
	}

	public CCScene getInScene() {
		return inScene;
	}
}
