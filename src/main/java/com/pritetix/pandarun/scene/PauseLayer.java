/*
 * Pause overlay that shows interstitial ads on creation, snapshots the current distance and coin
 * count for display, and offers resume, home, and music and sound toggles. While it is up, the
 * global paused flag is set. onResume and onHome each clear it: the first by emptying the overlay,
 * the second by stopping the game layer's scheduled updates and fading to the title menu.
 */
package com.pritetix.pandarun.scene;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.pritetix.pandarun.BaseActivity;
import com.pritetix.pandarun.BaseLayer;
import com.pritetix.pandarun.G;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class PauseLayer extends BaseLayer {
	/**
	 * Copied once in the constructor, so the labels do not follow later changes to the game
	 * values.
	 */
	int m_nDistance;
	int m_nCoins;

	public static CCScene scene(BaseActivity activity){
		CCScene scene = CCScene.node();
		PauseLayer layer = new PauseLayer(activity);
		scene.addChild(layer);
		return scene;
	}

	private static final String TAG = "Chartboost";
	

	public PauseLayer(Activity activity){
		super(activity);
		
		AppLovinSdk.initializeSdk(activity);
		AppLovinInterstitialAd.show(activity);
		Chartboost.cacheInterstitial("Default");
		Chartboost.showInterstitial("Default");
		// Both values must be read before init, which formats them into labels.
		m_nDistance = GameLayer.sharedInstance().m_nDistance;
		m_nCoins = G.g_nCoins;
		init();
	}


	public void init(){
		// Set before anything is drawn; both exit handlers clear it again.
		G.g_bGamePaused = true;

		CCSprite sprBg = CCSprite.sprite("pause_bg.png");
		sprBg.setPosition(CGPoint.ccp(G.DEFAULT_WIDTH/2, G.DEFAULT_HEIGHT/2));
		addChild(sprBg);

		CCLabel lblDistance = CCLabel.makeLabel(String.format("%d", m_nDistance), "SanitariumBB.ttf", 16*G.SCALE_X);
		lblDistance.setColor(ccColor3B.ccc3(131, 73, 5));
		lblDistance.setPosition(CGPoint.ccp(247*G.SCALE_X, 208*G.SCALE_Y));
		addChild(lblDistance);

		CCLabel lblCoins = CCLabel.makeLabel(String.format("%d", m_nCoins), "SanitariumBB.ttf", 16*G.SCALE_X);
		lblCoins.setPosition(CGPoint.ccp(247*G.SCALE_X, 164*G.SCALE_Y));
		addChild(lblCoins);        

		CCMenuItem btnResumeItem = CCMenuItemImage.item("btn_resume.png", "btn_resume.png", this, "onResume");
		CCMenu btnResume = CCMenu.menu(btnResumeItem);
		btnResume.setPosition(CGPoint.ccp(G.DEFAULT_WIDTH/2, 115*G.SCALE_Y));
		addChild(btnResume);

		// The images are ordered mute then on, the reverse of the title menu, so the flag itself
		// is the index: music on (1) selects the on image.
		CCMenuItemToggle btnMusic = CCMenuItemToggle.item(this, "menuBGM", CCMenuItemImage.item("btn_mutemusic.png", "btn_mutemusic.png"), CCMenuItemImage.item("btn_music.png", "btn_music.png"));
		btnMusic.setPosition(CGPoint.ccp(152*G.SCALE_X, 65*G.SCALE_Y));
		btnMusic.setSelectedIndex(activity.m_bBGM);

		CCMenuItemToggle btnSound = CCMenuItemToggle.item(this, "menuEffect", CCMenuItemImage.item("btn_mutesound.png", "btn_mutesound.png"), CCMenuItemImage.item("btn_sound.png", "btn_sound.png"));        
		btnSound.setPosition(CGPoint.ccp(212*G.SCALE_X, 65*G.SCALE_Y));
		btnSound.setSelectedIndex(activity.m_bEffect);

		CCMenu menu = CCMenu.menu(btnMusic, btnSound);
		menu.setPosition(CGPoint.zero());
		addChild(menu);

		CCMenuItem btnHomeItem = CCMenuItemImage.item("btn_home.png", "btn_home.png", this, "onHome");
		CCMenu btnHome = CCMenu.menu(btnHomeItem);
		btnHome.setPosition(CGPoint.ccp(272*G.SCALE_X, 55*G.SCALE_Y));
		addChild(btnHome);
	}
	
	

	
	public void onResume(Object sender){
		G.g_bGamePaused = false;
		activity.playSystemEffect(G.EFFECT_ID.E_CLICK);
		// Only the overlay's children are removed; the layer node itself stays in the scene,
		// empty.
		removeAllChildren(true);
		String logMessage = "Loading Interstitial";
	      // The message only records whether the "Leaderboard" interstitial is already cached; it
	      // is shown either way.
	      if (Chartboost.hasInterstitial("Leaderboard")) {
	         logMessage = "Loading Interstitial From Cache";
	      }
	      Log.i(TAG, logMessage);

	      Chartboost.showInterstitial("Leaderboard");
	}

	// Music Menu Click Event
	public void menuBGM(Object sender){
		activity.playSystemEffect(G.EFFECT_ID.E_CLICK);
		if(activity.m_bBGM  == 0){
			activity.m_bBGM = 1;
			// Turning music back on here restarts the title track, the same one the main menu
			// plays.
			activity.playBackground(G.BGM_ID.B_TITLE);
		}else{
			activity.m_bBGM = 0;
			activity.stopBackground();
		}
	}
	// Sound Menu Click Event
	public void menuEffect(Object sender){
		activity.playSystemEffect(G.EFFECT_ID.E_CLICK);
		if(activity.m_bEffect == 0){
			activity.m_bEffect = 1;
			activity.playEffect();
		}else{
			activity.m_bEffect = 0;
			activity.stopEffect();
		}
	}

	public void onHome(Object sender){
		activity.playSystemEffect(G.EFFECT_ID.E_CLICK);
		G.g_bGamePaused = false;
		removeAllChildren(true);
		// Unscheduling the game layer's selectors before the scene swap stops its updates from
		// running once the title menu replaces it.
		GameLayer.sharedInstance().unscheduleAllSelectors();
		CCDirector.sharedDirector().replaceScene(new CCFadeTransition(0.5f, MainViewLayer.scene(activity)));
	}


}
