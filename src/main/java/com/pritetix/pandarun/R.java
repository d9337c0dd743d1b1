package com.pritetix.pandarun;

public final class R {
    public static final class array {
        public static final int musicname=0x7f070000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int logo=0x7f020001;
    }
    public static final class id {
        public static final int imgLogo=0x7f090000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class raw {
        public static final int bee_effect=0x7f040000;
        public static final int bgm=0x7f040001;
        public static final int bird_effect=0x7f040002;
        public static final int button_click=0x7f040003;
        public static final int catch_coin=0x7f040004;
        public static final int hero_die=0x7f040005;
        public static final int jump=0x7f040006;
        public static final int land=0x7f040007;
        public static final int ninja_effect=0x7f040008;
        public static final int panda_effect=0x7f040009;
        public static final int powerbird=0x7f04000a;
        public static final int powerninja=0x7f04000b;
        public static final int run=0x7f04000c;
        public static final int squirrel_effect=0x7f04000d;
        public static final int squrrelpower=0x7f04000e;
        public static final int star_explosion=0x7f04000f;
        public static final int sword_swing=0x7f040010;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int str_needgems=0x7f060001;
        public static final int appId=0x7f060002;
        public static final int appSignature=0x7f060003;
        public static final int load_interstitial=0x7f060004;
        public static final int more_apps=0x7f060005;
        public static final int preload_interstitial=0x7f060006;
        public static final int preload_more_apps=0x7f060007;
        public static final int clear_preload_data=0x7f060008;
        public static final int record_purchase=0x7f060009;
        public static final int track_event=0x7f06000a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
