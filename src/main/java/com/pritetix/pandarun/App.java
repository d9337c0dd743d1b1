/*
 * Initializes Nextpeer when the process starts and drives cocos2d scene changes from its
 * tournament callbacks. A tournament start replaces the running scene with the game scene, while
 * end, disappear and return-to-game each go back to the main view scene. Every scene is built from
 * the shared G.m_activity, so that field must be set before any callback arrives.
 */
package com.pritetix.pandarun;

import android.app.Application;
import android.text.TextUtils;

import com.pritetix.pandarun.scene.GameLayer;
import com.pritetix.pandarun.scene.MainViewLayer;
import com.nextpeer.android.Nextpeer;
import com.nextpeer.android.NextpeerListener;
import com.nextpeer.android.NextpeerTournamentEndData;
import com.nextpeer.android.NextpeerTournamentStartData;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class App extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		
		// The listener field initializer runs during construction, before onCreate, so the
		// listener is already non-null here.
		Nextpeer.initialize(this, G.NEXTPEER_APP_ID, _nextpeerListener);
	}
	
	private NextpeerListener _nextpeerListener = new NextpeerListener() {
		
		@Override
		public void onTournamentStart(NextpeerTournamentStartData startData) {
			CCScene scn = GameLayer.scene(G.m_activity);
			CCDirector.sharedDirector().replaceScene(scn);
		}
		
		@Override
		public void onTournamentEnd(NextpeerTournamentEndData endData) {
			CCScene scn = MainViewLayer.scene(G.m_activity);
			CCDirector.sharedDirector().replaceScene(scn);
		}
		
		@Override
		public void onNextpeerDisappear() {
			CCScene scn = MainViewLayer.scene(G.m_activity);
			CCDirector.sharedDirector().replaceScene(scn);
		}
		
		@Override
		public void onNextpeerReturnToGame() {
			CCScene scn = MainViewLayer.scene(G.m_activity);
			CCDirector.sharedDirector().replaceScene(scn);
		}
		
		@Override
		public boolean onSupportsTournament(String tournamentUuid) {
			// Only the tournament whose id equals G.TOURNAMENT_ID is accepted, and
			// TextUtils.equals treats two nulls as equal.
			return ( TextUtils.equals(tournamentUuid, G.TOURNAMENT_ID) );
		}
	};	
}
