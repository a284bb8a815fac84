package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130968768;
        public static final int cardCornerRadius = 2130968769;
        public static final int cardElevation = 2130968770;
        public static final int cardMaxElevation = 2130968772;
        public static final int cardPreventCornerOverlap = 2130968773;
        public static final int cardUseCompatPadding = 2130968774;
        public static final int cardViewStyle = 2130968775;
        public static final int contentPadding = 2130968932;
        public static final int contentPaddingBottom = 2130968933;
        public static final int contentPaddingLeft = 2130968935;
        public static final int contentPaddingRight = 2130968936;
        public static final int contentPaddingTop = 2130968938;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099740;
        public static final int cardview_light_background = 2131099741;
        public static final int cardview_shadow_end_color = 2131099742;
        public static final int cardview_shadow_start_color = 2131099743;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131166006;
        public static final int cardview_default_elevation = 2131166007;
        public static final int cardview_default_radius = 2131166008;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131951673;
        public static final int CardView = 2131951938;
        public static final int CardView_Dark = 2131951939;
        public static final int CardView_Light = 2131951940;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CardView;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        static {
            int[] ids = new int[13];
            ids[0] = 16843071;
            ids[1] = 16843072;
            ids[2] = 2130968768;
            ids[3] = 2130968769;
            ids[4] = 2130968770;
            ids[5] = 2130968772;
            ids[6] = 2130968773;
            ids[7] = 2130968774;
            ids[8] = 2130968932;
            ids[9] = 2130968933;
            ids[10] = 2130968935;
            ids[11] = 2130968936;
            ids[12] = 2130968938;
            CardView = ids;
        }

        private styleable() {}
    }
}
