/*
 * Offers a second chance after the hero dies: spending one gem revives the hero in place, and
 * skipping ends the game. onContinue reaches into the shared game layer to reset the global game
 * flags and to drop the hero back in from the top of the screen. onSkip hands control to the game
 * layer's game-over path and then shows interstitial ads.
 */
package com.pritetix.pandarun.scene;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.pritetix.pandarun.BaseActivity;
import com.pritetix.pandarun.BaseLayer;
import com.pritetix.pandarun.G;
import com.pritetix.pandarun.R;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class SaveMeLayer extends BaseLayer {
	public static CCScene scene(BaseActivity activity){
		CCScene scene = CCScene.node();
		SaveMeLayer layer = new SaveMeLayer(activity);
		scene.addChild(layer);
		return scene;
	}
	public SaveMeLayer(Activity activity){
		super(activity);
		init();
	}
	
	public void init(){
		CCSprite txt = CCSprite.sprite("txt_saveme.png");
		txt.setPosition(CGPoint.ccp(G.DEFAULT_WIDTH/2, 200*G.SCALE_Y));
		addChild(txt);

		CCMenuItem btnContinueItem = CCMenuItemImage.item("gem_bg.png", "gem_bg.png", this, "onContinue");
		CCMenu btnContinue = CCMenu.menu(btnContinueItem);
		btnContinue.setPosition(CGPoint.ccp(G.DEFAULT_WIDTH/2, G.SCALE_Y*120));
		addChild(btnContinue);

		CCLabel lblNeedGems = CCLabel.makeLabel(String.format("%d", G.g_nGems), "SanitariumBB.ttf", 16*G.SCALE_X);
		// The gem count label sits at the same point as the continue button, so it is drawn on top
		// of the button image.
		lblNeedGems.setPosition(CGPoint.ccp(G.DEFAULT_WIDTH/2, G.SCALE_Y*120));
		addChild(lblNeedGems);

		CCMenuItem btnSkipItem = CCMenuItemImage.item("btn_skip.png", "btn_skip.png", this, "onSkip");
		CCMenu btnSkip = CCMenu.menu(btnSkipItem);
		btnSkip.setPosition(CGPoint.ccp(G.DEFAULT_WIDTH/2, 60*G.SCALE_Y));
		addChild(btnSkip);
	}
	
	public void onContinue(Object sender){
		if(G.g_nGems <= 0){
			// The tap arrives on the rendering thread, and Android dialogs must be built on the UI
			// thread, so the dialog is posted there. Its OK button only dismisses it.
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setMessage(R.string.str_needgems).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					AlertDialog alert = builder.create();
					alert.show();
				}
			});
		}else{
			G.g_nGems --;
			removeFromParentAndCleanup(true);
			G.g_bGameOver = false;
			G.g_bGamePaused = false;
			G.g_bGameStarted = true;

			CGPoint ptDrawingLayer = GameLayer.sharedInstance().m_drawLayer.getPosition();
			// Hero x is in draw layer coordinates, so subtracting the layer's offset keeps the
			// hero at HERO_FIXED_X on screen. For example, with the layer at x = -500, the hero
			// goes to HERO_FIXED_X + 500. Its y is the top of the screen, and the fall status lets
			// it drop.
			GameLayer.sharedInstance().m_hero.setPosition(CGPoint.ccp(G.HERO_FIXED_X - ptDrawingLayer.x, G.DEFAULT_HEIGHT));
			GameLayer.sharedInstance().m_hero.setHeroStatus(G.HERO_ACTIONS.HERO_FALL.ordinal());
			Hero.m_bDied = false;
			// Only the draw layer's vertical position changes; the horizontal scroll offset read
			// above is kept.
			GameLayer.sharedInstance().m_drawLayer.setPosition(CGPoint.ccp(ptDrawingLayer.x, -140*G.SCALE_Y));
		}
	}

	public void onSkip(Object sender){
		
		removeAllChildren(true);
		GameLayer.sharedInstance().onGameOver();
		
		AppLovinSdk.initializeSdk(activity);
		AppLovinInterstitialAd.show(activity);
		Chartboost.cacheInterstitial("Default");
		Chartboost.showInterstitial("Default");
	}
	
	@Override
	public void onExit(){
		removeAllChildren(true);
		super.onExit();
	}
}
