// Stand-in for the cocos2d-android engine (not served by any registry): a node of the scene graph.
// It keeps the graph, runs scheduled selectors each frame and routes taps; it draws nothing.
package org.cocos2d.nodes;

import android.view.MotionEvent;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
	private CCNode parent;
	private final List<CCNode> children = new ArrayList<>();
	private final List<String> selectors = new ArrayList<>();
	private CGPoint position = CGPoint.zero();
	private CGPoint anchorPoint = CGPoint.zero();
	private CGSize contentSize = CGSize.make(0, 0);
	private float scaleX = 1, scaleY = 1;
	private int tag = -1;
	private Object userData;
	private boolean running;

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.ccp(x, y);
	}

	public void setContentSize(CGSize size) {
		contentSize = size;
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public void setTag(int t) {
		tag = t;
	}

	public int getTag() {
		return tag;
	}

	public void setUserData(Object data) {
		userData = data;
	}

	public CCNode getParent() {
		return parent;
	}

	public List<CCNode> getChildren() {
		return children;
	}

	/** The node's rectangle in its parent's coordinates. */
	public CGRect getBoundingBox() {
		float w = contentSize.width * scaleX, h = contentSize.height * scaleY;
		return CGRect.make(position.x - anchorPoint.x * w, position.y - anchorPoint.y * h, w, h);
	}

	/** Turns a point of the window into this node's own coordinates. */
	public CGPoint convertToNodeSpace(CGPoint p) {
		if (parent != null) {
			p = parent.convertToNodeSpace(p);
		}
		return CGPoint.ccp((p.x - position.x) / scaleX + anchorPoint.x * contentSize.width,
				(p.y - position.y) / scaleY + anchorPoint.y * contentSize.height);
	}

	public CCNode addChild(CCNode child) {
		child.parent = this;
		children.add(child);
		if (running) {
			child.onEnter();
		}
		return this;
	}

	private void removeChild(CCNode child) {
		if (child.running) {
			child.onExit();
		}
		child.parent = null;
		children.remove(child);
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent != null) {
			parent.removeChild(this);
		}
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<>(children)) {
			removeChild(child);
		}
	}

	/** Calls the public method of that name, which takes the frame's dt, once a frame. */
	public void schedule(String selector) {
		selectors.add(selector);
	}

	public void unscheduleAllSelectors() {
		selectors.clear();
	}

	public void onEnter() {
		running = true;
		for (CCNode child : new ArrayList<>(children)) {
			child.onEnter();
		}
	}

	public void onEnterTransitionDidFinish() {
		for (CCNode child : new ArrayList<>(children)) {
			child.onEnterTransitionDidFinish();
		}
	}

	public void onExit() {
		running = false;
		for (CCNode child : new ArrayList<>(children)) {
			child.onExit();
		}
	}

	public void draw(GL10 gl) {
	}

	/** One frame: the scheduled selectors, then draw, then the children. */
	void visit(float dt) {
		for (String selector : new ArrayList<>(selectors)) {
			if (running) {
				perform(this, selector, float.class, dt);
			}
		}
		if (!running) {
			return;
		}
		draw(null);
		for (CCNode child : new ArrayList<>(children)) {
			child.visit(dt);
		}
	}

	/** Offers a tap at p (window coordinates) to this node's children, topmost first. */
	protected boolean touch(CGPoint p, MotionEvent event) {
		for (int i = children.size() - 1; i >= 0; i--) {
			if (children.get(i).touch(p, event)) {
				return true;
			}
		}
		return false;
	}

	protected static void perform(Object target, String selector, Class<?> type, Object arg) {
		try {
			target.getClass().getMethod(selector, type).invoke(target, arg);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(selector, e);
		}
	}
}
