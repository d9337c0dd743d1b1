/*
 * Builds the title menu (background, play and multiplayer buttons, and music and sound toggles)
 * and routes taps to handlers by method name. The handlers read and flip the audio flags kept on
 * the activity, so other layers that read the same fields see the change. Play shows interstitial
 * ads and fades to the game scene. Multiplayer hands off to the Nextpeer library.
 */
package com.pritetix.pandarun.scene;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.pritetix.pandarun.BaseActivity;
import com.pritetix.pandarun.BaseLayer;
import com.pritetix.pandarun.G;
import com.nextpeer.android.Nextpeer;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;

public class MainViewLayer extends BaseLayer {
	public static CCScene scene(BaseActivity activity){
		CCScene scene = CCScene.node();
		MainViewLayer layer = new MainViewLayer(activity);
		scene.addChild(layer);
		return scene;
	}
	
	public MainViewLayer(Activity activity){
		super(activity);
		drawScene();
	}
	
	public void drawScene(){
		// Music is forced on whenever the menu is built. The music toggle is given no selected
		// index, so it starts on item 0, the music-on image, which matches this flag.
		activity.m_bBGM = 1;
		activity.playBackground(G.BGM_ID.B_TITLE);
		
		CCSprite background = CCSprite.sprite("mainmenu_bg.png");
		background.setPosition(CGPoint.ccp(G.DEFAULT_WIDTH/2, G.DEFAULT_HEIGHT/2));
		addChild(background);
		
		// The last argument is the handler's method name, looked up by name at tap time, so
		// renaming onPlay silently breaks the button.
		CCMenuItem playMenuItem = CCMenuItemImage.item("btn_play.png", "btn_play.png", this, "onPlay");
		CCMenuItem multiplayerMenuItem = CCMenuItemImage.item("btn_multiplayer.png", "btn_multiplayer.png", this, "onMultiplayer");
		// The offset is relative to the menu position set below, which places multiplayer 45
		// scaled units under play.
		multiplayerMenuItem.setPosition(CGPoint.ccp(0, -45*G.SCALE_Y));
		CCMenu playBtn = CCMenu.menu(playMenuItem, multiplayerMenuItem);
		playBtn.setPosition(CGPoint.ccp(68*G.SCALE_X, 129*G.SCALE_Y));
		addChild(playBtn);
		
		CCMenuItemToggle btnMusic = CCMenuItemToggle.item(this, "menuBGM", CCMenuItemImage.item("btn_music.png", "btn_music.png"), CCMenuItemImage.item("btn_mutemusic.png", "btn_mutemusic.png"));
		btnMusic.setPosition(CGPoint.ccp(158*G.SCALE_X, 119*G.SCALE_Y));
		btnMusic.setUserData(activity.m_bBGM);
		
		CCMenuItemToggle btnSound = CCMenuItemToggle.item(this, "menuEffect", CCMenuItemImage.item("btn_sound.png", "btn_sound.png"), CCMenuItemImage.item("btn_mutesound.png", "btn_mutesound.png"));		
		btnSound.setPosition(CGPoint.ccp(158*G.SCALE_X, 72*G.SCALE_Y));
		btnSound.setUserData(activity.m_bEffect);		
		// Item 0 is the sound-on image, so the index is the inverse of the flag: effects on (1)
		// selects 0, and effects off (0) selects 1.
		btnSound.setSelectedIndex(1 - activity.m_bEffect);
		
		CCMenu menu = CCMenu.menu(btnMusic, btnSound);
		menu.setPosition(CGPoint.zero());
		addChild(menu);
		activity.preinitSound();
	}

	// Music Menu Click Event
	public void menuBGM(Object sender){
		activity.playSystemEffect(G.EFFECT_ID.E_CLICK);
		// The click sound plays before the flag flips, so it is heard in both directions. Only 0
		// counts as off; any other value is treated as on.
		if(activity.m_bBGM  == 0){
			activity.m_bBGM = 1;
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
	
	public void onPlay(Object sender){      

		AppLovinSdk.initializeSdk(activity);
		AppLovinInterstitialAd.show(activity);
		Chartboost.cacheInterstitial("Default");
		Chartboost.showInterstitial("Default");
	
		activity.playSystemEffect(G.EFFECT_ID.E_CLICK);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, GameLayer.scene(activity)));
	}

	public void onMultiplayer(Object sender){
		activity.playSystemEffect(G.EFFECT_ID.E_CLICK);
		Nextpeer.launch(); 		 
	}
	
	// Nextpeer Service Start Event
	@Override
	public void onEnterTransitionDidFinish(){
		Nextpeer.onStart();
		super.onEnterTransitionDidFinish();
	}
}
