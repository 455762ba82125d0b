package androidx.core;

public final class R {

    public static final class attr {

        public static final int behaviorAttrId2 = 2130968621;

        private attr() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {

        public static final int dimenSize01 = 2131165586;

        public static final int dimenSize02 = 2131165589;

        public static final int dimenSize03 = 2131165296;

        public static final int dimenSize04 = 2131165590;

        public static final int dimenSize05 = 2131165583;

        public static final int dimenSize06 = 2131165588;

        public static final int dimenSize07 = 2131165580;

        public static final int dimenSize08 = 2131165295;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int drawableIcon01 = 2131231021;

        public static final int drawableIcon02 = 2131231014;

        public static final int drawableIcon03 = 2131231020;

        public static final int drawableIcon04 = 2131231019;

        public static final int drawableIcon05 = 2131231013;

        private drawable() {
        }
    }

    public static final class id {

        public static final int viewId01 = 2131361823;

        public static final int viewId02 = 2131361811;

        public static final int viewId03 = 2131361821;

        public static final int viewId04 = 2131362404;

        public static final int viewId05 = 2131362218;

        public static final int viewId06 = 2131361830;

        public static final int viewId07 = 2131362129;

        public static final int viewId08 = 2131361813;

        public static final int viewId09 = 2131362436;

        public static final int viewId10 = 2131361834;

        public static final int viewId11 = 2131362405;

        public static final int viewId12 = 2131361816;

        public static final int viewId13 = 2131362400;

        public static final int viewId14 = 2131361827;

        public static final int viewId15 = 2131361833;

        public static final int viewId16 = 2131361817;

        public static final int viewId17 = 2131362435;

        public static final int viewId18 = 2131361829;

        public static final int viewId19 = 2131361822;

        public static final int viewId20 = 2131361836;

        public static final int viewId21 = 2131362130;

        public static final int viewId22 = 2131362415;

        public static final int viewId23 = 2131362304;

        public static final int viewId24 = 2131362096;

        public static final int viewId25 = 2131361826;

        public static final int viewId26 = 2131361824;

        public static final int viewId27 = 2131361837;

        public static final int viewId28 = 2131361815;

        public static final int viewId29 = 2131361835;

        public static final int viewId30 = 2131361818;

        public static final int viewId31 = 2131362399;

        public static final int viewId32 = 2131361831;

        public static final int viewId33 = 2131361828;

        public static final int viewId34 = 2131361937;

        public static final int viewId35 = 2131362305;

        public static final int viewId36 = 2131361808;

        public static final int viewId37 = 2131361839;

        public static final int viewId38 = 2131361819;

        public static final int viewId39 = 2131361838;

        public static final int viewId40 = 2131362402;

        public static final int viewId41 = 2131361814;

        public static final int viewId42 = 2131362406;

        public static final int viewId43 = 2131361810;

        public static final int viewId44 = 2131361825;

        public static final int viewId45 = 2131361812;

        public static final int viewId46 = 2131361809;

        public static final int viewId47 = 2131362401;

        public static final int viewId48 = 2131361807;

        public static final int viewId49 = 2131361820;

        public static final int viewId50 = 2131362414;

        public static final int viewId51 = 2131361832;

        public static final int viewId52 = 2131362111;

        public static final int viewId53 = 2131362403;

        private id() {
        }
    }

    public static final class integer {

        public static final int integerId2 = 2131427349;

        private integer() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class string {

        public static final int stringId2 = 2131820823;

        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    public static final class styleable {

        public static final int coreStyleableIndex01 = 4;

        public static final int coreStyleableIndex02 = 2;

        public static final int coreStyleableIndex03 = 0;

        public static final int coreStyleableIndex04 = 0;

        public static final int coreStyleableIndex05 = 1;

        public static final int coreStyleableIndex06 = 4;

        public static final int coreStyleableIndex07 = 4;

        public static final int coreStyleableIndex08 = 8;

        public static final int coreStyleableIndex09 = 3;

        public static final int coreStyleableIndex10 = 5;

        public static final int coreStyleableIndex11 = 3;

        public static final int coreStyleableIndex12 = 6;

        public static final int coreStyleableIndex13 = 1;

        public static final int coreStyleableIndex14 = 11;

        public static final int coreStyleableIndex15 = 7;

        public static final int coreStyleableIndex16 = 5;

        public static final int coreStyleableIndex17 = 7;

        public static final int coreStyleableIndex18 = 3;

        public static final int coreStyleableIndex19 = 5;

        public static final int coreStyleableIndex20 = 1;

        public static final int coreStyleableIndex21 = 9;

        public static final int coreStyleableIndex22 = 10;

        public static final int coreStyleableIndex23 = 0;

        public static final int coreStyleableIndex24 = 9;

        public static final int coreStyleableIndex25 = 0;

        public static final int coreStyleableIndex26 = 8;

        public static final int coreStyleableIndex27 = 2;

        public static final int coreStyleableIndex28 = 2;

        public static final int coreStyleableIndex29 = 6;

        public static final int coreStyleableIndex30 = 0;

        public static final int coreStyleableIndex31 = 1;

        public static final int coreStyleableIndex32 = 1;

        public static final int coreStyleableIndex33 = 2;

        public static final int[] coreBehaviorAttrs = {16843173, 16843551, 2130968621};

        public static final int[] coreLayoutMarginAttrs = {2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014};

        public static final int[] coreMarginAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969007, 2130969015, 2130969016, 2130969017, 2130969540};

        public static final int[] coreSizeAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static final int[] coreStateAttrs = {16843173, 16844052};

        private styleable() {
        }
    }
}
