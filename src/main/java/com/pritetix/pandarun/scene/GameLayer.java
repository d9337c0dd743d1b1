/*
 * Runs one round of the game. The constructor resets the shared G flags, fills a draw layer with
 * buildings, gems and the Hero, adds a pause button and schedules update for every frame. update
 * applies gravity and a constant run speed, then scrolls the draw layer by the hero's x so he
 * stays in place on screen. checkCollisions then lands him on roofs, kills him on a side hit and
 * collects gems. onDie overlays SaveMeLayer, and onGameOver records the best distance and either
 * reports to the tournament or loads LoadScene. sharedInstance is the layer from the latest
 * scene() call.
 */
package com.pritetix.pandarun.scene;

import android.app.Activity;
import android.view.MotionEvent;

import com.nextpeer.android.Nextpeer;
import com.pritetix.pandarun.BaseLayer;
import com.pritetix.pandarun.G;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * The run: the hero runs right over a row of buildings, and the draw layer scrolls to keep him at
 * screen x G.HERO_FIXED_X.
 */
public class GameLayer extends BaseLayer {
	/**
	 * In units per second; GRAVITY is in units per second squared.
	 */
	private static final float RUN_SPEED = 400;
	private static final float GRAVITY = 2000;

	private static GameLayer sharedInstance = null;

	public CCNode m_drawLayer;
	public Hero m_hero;
	public int m_nDistance = 0;
	private float m_fNextBuildingX = 0;
	private int m_nBuildings = 0;
	private final Random m_random = new Random();

	public static CCScene scene(Activity activity) {
		CCScene scene = CCScene.node();
		sharedInstance = new GameLayer(activity);
		scene.addChild(sharedInstance);
		return scene;
	}

	public static GameLayer sharedInstance() {
		return sharedInstance;
	}

	public GameLayer(Activity activity) {
		super(activity);
		G.g_bGameStarted = true;
		G.g_bGameOver = false;
		G.g_bGamePaused = false;
		Hero.m_bDied = false;

		m_drawLayer = new CCNode();
		m_drawLayer.setPosition(0, -140 * G.SCALE_Y);
		addChild(m_drawLayer);
		// The draw layer is still at x 0 here, so this fills buildings from x 0 to two screen
		// widths.
		addBuildings();

		m_hero = new Hero();
		m_hero.setPosition(G.HERO_FIXED_X, G.HERO_FIXED_Y);
		m_drawLayer.addChild(m_hero);

		CCMenu btnPause = CCMenu.menu(CCMenuItemImage.item("btn_pause.png", "btn_pause.png", this, "onPause"));
		btnPause.setPosition(CGPoint.ccp(G.DEFAULT_WIDTH - 50, G.DEFAULT_HEIGHT - 50));
		addChild(btnPause);

		setIsTouchEnabled(true);
		schedule("update");
	}

	public void update(float dt) {
		if (G.g_bGamePaused || G.g_bGameOver) {
			return;
		}
		CGPoint pos = m_hero.getPosition();
		// This is the bottom before the move, so a landing from above can be told apart from
		// running into a wall.
		float oldBottom = m_hero.getBoundingBox().origin.y;
		m_hero.m_fVelocityY -= GRAVITY * dt;
		// At dt 1/60, the hero moves 6.67 units right and loses 33.3 units per second of vertical
		// speed each frame. A jump at 800 peaks after 0.4 s.
		m_hero.setPosition(pos.x + RUN_SPEED * dt, pos.y + m_hero.m_fVelocityY * dt);
		// The layer x is set to HERO_FIXED_X minus the hero's x, which keeps him at screen x
		// HERO_FIXED_X.
		m_drawLayer.setPosition(G.HERO_FIXED_X - m_hero.getPosition().x, m_drawLayer.getPosition().y);
		// The hero starts at x HERO_FIXED_X, so this is the distance run since the start.
		m_nDistance = (int) (m_hero.getPosition().x - G.HERO_FIXED_X);

		checkCollisions(oldBottom);
		// His screen y is his y plus the draw layer's negative y. The game-over check keeps a side
		// hit in this frame from calling onDie twice.
		if (!G.g_bGameOver && m_hero.getPosition().y + m_drawLayer.getPosition().y < 0) {
			onDie();
		}
		addBuildings();
	}

	private void checkCollisions(float oldBottom) {
		CGRect hero = m_hero.getBoundingBox();
		boolean onRoof = false;
		// Iterates over a copy because collected gems are removed during the loop.
		for (CCNode node : new ArrayList<>(m_drawLayer.getChildren())) {
			CGRect box = node.getBoundingBox();
			if (node == m_hero || !CGRect.intersects(hero, box)) {
				continue;
			}
			if (node instanceof Obstacle) {
				float roof = box.origin.y + box.size.height;
				// Example: with a roof at 350, an old bottom of 349.5 while falling is a landing,
				// while an old bottom of 340, or any rising, is a side hit.
				if (oldBottom < roof - 1 || m_hero.m_fVelocityY > 0) {
					// Ran or jumped into the building's side.
					onDie();
					return;
				}
				// Sets his center half his height above the roof, so his bottom rests on it.
				m_hero.setPosition(m_hero.getPosition().x, roof + hero.size.height / 2);
				m_hero.m_fVelocityY = 0;
				// Only the first contact changes status and plays the landing sound, so running
				// along a roof stays silent.
				if (m_hero.m_nStatus != G.HERO_ACTIONS.HERO_RUN.ordinal()) {
					m_hero.setHeroStatus(G.HERO_ACTIONS.HERO_RUN.ordinal());
					activity.playSystemEffect(G.EFFECT_ID.E_LANDING);
				}
				onRoof = true;
			} else if (node.getTag() == G.ITEM_TAG.GEM_TAG.ordinal()) {
				node.removeFromParentAndCleanup(true);
				G.g_nGems++;
				activity.playSystemEffect(G.EFFECT_ID.E_COIN);
			}
		}
		// A running hero with no roof under him starts to fall. setHeroStatus zeroes his speed, so
		// the fall starts from rest.
		if (!onRoof && m_hero.m_nStatus == G.HERO_ACTIONS.HERO_RUN.ordinal()) {
			m_hero.setHeroStatus(G.HERO_ACTIONS.HERO_FALL.ordinal());
		}
	}

	/**
	 * Makes buildings ahead of the hero, the first two joined and the rest with gaps and roofs of
	 * three heights, a gem on every second roof; drops what is far behind him.
	 */
	private void addBuildings() {
		// This is the screen's left edge in draw-layer coordinates.
		float left = -m_drawLayer.getPosition().x;
		while (m_fNextBuildingX < left + 2 * G.DEFAULT_WIDTH) {
			Obstacle building = new Obstacle(CCSprite.sprite("building.png").displayedFrame());
			CGRect box = building.getBoundingBox();
			// The first two roofs sit at 350; later roofs sit at 300, 350 or 400.
			float roof = (m_nBuildings < 2) ? 350 : 300 + 50 * m_random.nextInt(3);
			float centerX = m_fNextBuildingX + box.size.width / 2;
			building.setPosition(centerX, roof - box.size.height / 2);
			m_drawLayer.addChild(building);
			// Buildings 1, 3, 5 and so on get a gem 40 units above the roof.
			if (m_nBuildings % 2 == 1) {
				CCSprite gem = CCSprite.sprite("gem.png");
				gem.setTag(G.ITEM_TAG.GEM_TAG.ordinal());
				gem.setPosition(centerX, roof + 40);
				m_drawLayer.addChild(gem);
			}
			// There is no gap after building 0, so the first two buildings are joined; after that
			// each gap is 80 to 159 units.
			m_fNextBuildingX += box.size.width + ((m_nBuildings == 0) ? 0 : 80 + m_random.nextInt(80));
			m_nBuildings++;
		}
		for (CCNode node : new ArrayList<>(m_drawLayer.getChildren())) {
			CGRect box = node.getBoundingBox();
			// Removes any node whose right edge lies more than one screen width left of the
			// screen.
			if (box.origin.x + box.size.width < left - G.DEFAULT_WIDTH) {
				node.removeFromParentAndCleanup(true);
			}
		}
	}

	private void onDie() {
		Hero.m_bDied = true;
		G.g_bGameOver = true;
		activity.playSystemEffect(G.EFFECT_ID.E_HERO_DIE);
		// Added to the scene rather than the draw layer, so the overlay does not scroll.
		getParent().addChild(new SaveMeLayer(activity));
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		if (G.g_bGamePaused || G.g_bGameOver) {
			return true;
		}
		if (m_hero.m_nStatus == G.HERO_ACTIONS.HERO_RUN.ordinal()) {
			m_hero.setHeroStatus(G.HERO_ACTIONS.HERO_JUMP.ordinal());
			activity.playSystemEffect(G.EFFECT_ID.E_JUMP);
		} else if (m_hero.m_nStatus == G.HERO_ACTIONS.HERO_JUMP.ordinal()) {
			m_hero.setHeroStatus(G.HERO_ACTIONS.HERO_DOUBLE_JUMP.ordinal());
			activity.playSystemEffect(G.EFFECT_ID.E_JUMP);
		}
		return true;
	}

	public void onPause(Object sender) {
		if (G.g_bGamePaused || G.g_bGameOver) {
			return;
		}
		activity.playSystemEffect(G.EFFECT_ID.E_CLICK);
		getParent().addChild(new PauseLayer(activity));
	}

	public void onGameOver() {
		G.g_bGameStarted = false;
		G.g_bGameOver = true;
		// Stops update, so the hero no longer moves.
		unscheduleAllSelectors();
		if (m_nDistance > G.g_nBestDistance) {
			G.g_nBestDistance = m_nDistance;
		}
		// In a tournament the scene stays as it is; the distance goes to Nextpeer instead.
		if (Nextpeer.isCurrentlyInTournament()) {
			Nextpeer.reportControlledTournamentOverWithScore(m_nDistance);
		} else {
			CCDirector.sharedDirector().replaceScene(LoadScene.scene(activity));
		}
	}
}
