/*
 * Holds process-wide mutable state in static fields: the design resolution and scale factors,
 * service ids, player currency and progress, game-state flags and the current TitleActivity. It
 * also defines enums for hero actions, sound effects, background music, items, enemies and node
 * tags.
 */
package com.pritetix.pandarun;

public class G {

    public static int DEFAULT_WIDTH = 960;
    public static int DEFAULT_HEIGHT = 640;

    /**
     * Every BaseLayer constructor overwrites these with the window size divided by the design
     * size.
     */
    public static float SCALE_WIDTH = 1.0f;
    public static float SCALE_HEIGHT = 1.0f;

    public static float SCALE_X = 2.2f;
    public static float SCALE_Y = 1.9f;

    public static String REVMOB_APP_ID = "YOUR_REVMOB_APP_ID";
    public static String NEXTPEER_APP_ID = "YOUR_NEXTPEER_APP_ID";
    public static String TOURNAMENT_ID = "YOUR_NEXTPEER_TOURNAMENT_ID";
    
    public static String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
    public static String FACEBOOK_SECRET_ID = "YOUR_FACEBOOK_SECRET";
    
    public static int g_nGems = 0;
    public static int g_nCoins = 0;
    public static int g_nBestDistance = 0;

    public static TitleActivity m_activity = null;

    /**
     * Holds one upgrade level for each of five slots, all starting at zero.
     */
    public static int[] g_nUpgradeLevel = {
            0,
            0,
            0,
            0,
            0
    };


    public enum HERO_ACTIONS {
        HERO_RUN,
        HERO_JUMP,
        HERO_DOUBLE_JUMP,
        HERO_FALL,

        /**
         * The START and END constants enclose the five power actions in ordinal order.
         */
        HERO_POWER_ACTION_START,
        HERO_POWER_BIG_RUN,
        HERO_POWER_BIG_JUMP,
        HERO_POWER_BIRD,
        HERO_POWER_NINJA,
        HERO_POWER_SQUIRREL,
        HERO_POWER_ACTION_END,

    } ;


    public enum EFFECT_ID {
        E_CLICK,
        E_JUMP,
        E_LANDING,
        E_COIN,
        E_KILLING,
        E_HERO_DIE,
        E_BEE_EFFECT,
        E_BIRD_EFFECT,
        E_NINJA_EFFECT,
        E_PANDA_EFFECT,
        E_SQUIRREL_EFFECT,
        E_BESTSCORE_EFFECT,
        E_POWERNINJA_EFFECT,
        E_POWERBIRD_EFFECT,
        E_POWERSQURREL_EFFECT,
        E_RUN

    }

    public static boolean g_bGameStarted = false;


    public static boolean g_bGamePaused = false;

    public static boolean g_bGameOver = false;


    /**
     * These are computed once during class initialization from the scale fields declared above:
     * 2.2*60 = 132 and 1.9*280 = 532. Later changes to SCALE_X or SCALE_Y do not update them.
     */
    public static float HERO_FIXED_X =  G.SCALE_X * 60;
    public static float HERO_FIXED_Y =  G.SCALE_Y * 280;


    public static int POWER_COUNT = 4;


    public enum BGM_ID
    {
        B_TITLE
    }

    public enum ITEM_TAG {
        MAGNET_TAG,
        GEM_TAG,
        SUSHI_TAG,
        ITEM_COUNT
    }

    public enum ENEMY_TAG {
        NINJA_ENEMY_TAG,
        BIRD_ENEMY_TAG,
        SQUIRREL_ENEMY_TAG,
        PANDA_ENEMY_TAG,
        BEE_TAG,
        FIRE_TAG,
        /**
         * ENEMY_COUNT has ordinal 6, which counts the six tags before it, while NINJA_STAR_TAG
         * comes after it.
         */
        ENEMY_COUNT,
        NINJA_STAR_TAG
    }

    public enum TAG {
        HERO_TAG,
        OBSTACLE_TAG,
        DELETED_TAG
    }


}
