package androidx.coordinatorlayout;

public final class R {

    public static final class attr {
        public static final int behaviorAttrId = 2130968848;

        private attr() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        public static final int styleId = 2131886830;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] behaviorAttrs = {16843173, 16843551, 2130968621};
        public static final int styleableIndex01 = 1;
        public static final int styleableIndex02 = 4;
        public static final int styleableIndex03 = 5;
        public static final int styleableIndex04 = 3;
        public static final int styleableIndex05 = 6;
        public static final int styleableIndex06 = 2;
        public static final int styleableIndex07 = 1;
        public static final int styleableIndex08 = 0;
        public static final int styleableIndex09 = 0;
        public static final int[] layoutAttrs = {2130969098, 2130969398};
        public static final int[] extraAttrs = {16842931, 2130969107, 2130969108, 2130969109, 2130969154, 2130969163, 2130969164};
        public static final int[] marginAttrs = {2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014};
        public static final int[] paddingAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969007, 2130969015, 2130969016, 2130969017, 2130969540};
        public static final int[] sizeAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] stateAttrs = {16843173, 16844052};

        private styleable() {
        }
    }
}
