package com.bramerel.hidden.gallery;

public final class R {
    private R() {}

    public static final class anim {
        public static int breathing_effect = 0x7f01000c;
        public static int dialog_slide_dismiss = 0x7f01001d;
        public static int dialog_slide_show = 0x7f01001e;
        public static int item_anim_animation_fall_down = 0x7f010020;
        public static int layout_anim_animation = 0x7f010021;

        private anim() {}
    }

    public static final class animator {
        public static int intruder_button_anim = 0x7f020009;
        public static int intruder_finger_anim = 0x7f02000a;

        private animator() {}
    }

    public static final class array {
        public static int edit_photo_colors = 0x7f030000;
        public static int photo_editor_emoji = 0x7f030002;
        public static int security_questions = 0x7f030003;

        private array() {}
    }

    public static final class attr {
        public static int aspectRatio = 0x7f040042;
        public static int aspectRatioEnabled = 0x7f040043;
        public static int bgColor = 0x7f040070;
        public static int bgColorTextView = 0x7f040071;
        public static int cornerRadius = 0x7f040142;
        public static int cornerRadiusImageView = 0x7f040143;
        public static int cornerRadiusTextView = 0x7f040144;
        public static int cornerRadiusView = 0x7f040145;
        public static int correctStateColor = 0x7f04014b;
        public static int cropAspectRatioX = 0x7f040152;
        public static int cropAspectRatioY = 0x7f040153;
        public static int cropAutoZoomEnabled = 0x7f040154;
        public static int cropBackgroundColor = 0x7f040155;
        public static int cropBorderCornerColor = 0x7f040156;
        public static int cropBorderCornerLength = 0x7f040157;
        public static int cropBorderCornerOffset = 0x7f040158;
        public static int cropBorderCornerThickness = 0x7f040159;
        public static int cropBorderLineColor = 0x7f04015a;
        public static int cropBorderLineThickness = 0x7f04015b;
        public static int cropFixAspectRatio = 0x7f04015c;
        public static int cropFlipHorizontally = 0x7f04015d;
        public static int cropFlipVertically = 0x7f04015e;
        public static int cropGuidelines = 0x7f04015f;
        public static int cropGuidelinesColor = 0x7f040160;
        public static int cropGuidelinesThickness = 0x7f040161;
        public static int cropInitialCropWindowPaddingRatio = 0x7f040162;
        public static int cropMaxCropResultHeightPX = 0x7f040163;
        public static int cropMaxCropResultWidthPX = 0x7f040164;
        public static int cropMaxZoom = 0x7f040165;
        public static int cropMinCropResultHeightPX = 0x7f040166;
        public static int cropMinCropResultWidthPX = 0x7f040167;
        public static int cropMinCropWindowHeight = 0x7f040168;
        public static int cropMinCropWindowWidth = 0x7f040169;
        public static int cropMultiTouchEnabled = 0x7f04016a;
        public static int cropSaveBitmapToInstanceState = 0x7f04016b;
        public static int cropScaleType = 0x7f04016c;
        public static int cropShape = 0x7f04016d;
        public static int cropShowCropOverlay = 0x7f04016e;
        public static int cropShowProgressBar = 0x7f04016f;
        public static int cropSnapRadius = 0x7f040170;
        public static int cropTouchRadius = 0x7f040171;
        public static int dotAnimationDuration = 0x7f040197;
        public static int dotCount = 0x7f040198;
        public static int dotDiameter = 0x7f040199;
        public static int dotEmptyBackground = 0x7f04019a;
        public static int dotErrorBackground = 0x7f04019b;
        public static int dotFilledBackground = 0x7f04019c;
        public static int dotNormalSize = 0x7f04019d;
        public static int dotOutNormalSize = 0x7f04019e;
        public static int dotSelectedSize = 0x7f04019f;
        public static int dotSpacing = 0x7f0401a0;
        public static int enableAutoClean = 0x7f0401bd;
        public static int fillDrawable = 0x7f0401ed;
        public static int freezeDuration = 0x7f04021e;
        public static int grade = 0x7f040226;
        public static int gradeCount = 0x7f040227;
        public static int gradeHeight = 0x7f040228;
        public static int gradeSpace = 0x7f040229;
        public static int gradeStep = 0x7f04022a;
        public static int gradeWidth = 0x7f04022b;
        public static int halfDrawable = 0x7f040238;
        public static int highlightColor = 0x7f040247;
        public static int indicatorType = 0x7f04026a;
        public static int keypadButtonBackgroundDrawable = 0x7f040292;
        public static int keypadButtonSize = 0x7f040293;
        public static int keypadDeleteButtonDrawable = 0x7f040294;
        public static int keypadDeleteButtonPressedColor = 0x7f040295;
        public static int keypadDeleteButtonSize = 0x7f040296;
        public static int keypadHorizontalSpacing = 0x7f040297;
        public static int keypadShowDeleteButton = 0x7f040298;
        public static int keypadTextColor = 0x7f040299;
        public static int keypadTextSize = 0x7f04029a;
        public static int keypadVerticalSpacing = 0x7f04029b;
        public static int normalDrawable = 0x7f040383;
        public static int normalInnerStateColor = 0x7f040384;
        public static int normalOutStateColor = 0x7f040385;
        public static int normalStateColor = 0x7f040386;
        public static int pathEndAnimationDuration = 0x7f0403a2;
        public static int pathWidth = 0x7f0403a4;
        public static int pinLength = 0x7f0403ac;
        public static int rippleColor = 0x7f0403da;
        public static int shadowBottomOnly = 0x7f0403f4;
        public static int wrongStateColor = 0x7f04052e;

        private attr() {}
    }

    public static final class color {
        public static int album_tab_text_selected = 0x7f050022;
        public static int black = 0x7f050029;
        public static int blue_photo_edit_picker = 0x7f05002a;
        public static int brown_photo_edit_picker = 0x7f050031;
        public static int colorPrimary = 0x7f05003f;
        public static int color_3273FF = 0x7f050040;
        public static int color_565656 = 0x7f050041;
        public static int color_676767 = 0x7f050042;
        public static int color_80000000 = 0x7f050043;
        public static int color_FF861F = 0x7f050044;
        public static int color_black_1 = 0x7f050045;
        public static int color_black_2 = 0x7f050046;
        public static int color_black_3 = 0x7f050047;
        public static int color_black_4 = 0x7f050048;
        public static int color_black_5 = 0x7f050049;
        public static int color_black_6 = 0x7f05004a;
        public static int color_black_7 = 0x7f05004b;
        public static int color_blue_1 = 0x7f05004c;
        public static int color_blue_2 = 0x7f05004d;
        public static int color_blue_3 = 0x7f05004e;
        public static int color_blue_4 = 0x7f05004f;
        public static int color_blue_5 = 0x7f050050;
        public static int color_blue_6 = 0x7f050051;
        public static int color_blue_7 = 0x7f050052;
        public static int color_cyan_1 = 0x7f050053;
        public static int color_cyan_2 = 0x7f050054;
        public static int color_cyan_3 = 0x7f050055;
        public static int color_cyan_4 = 0x7f050056;
        public static int color_cyan_5 = 0x7f050057;
        public static int color_cyan_6 = 0x7f050058;
        public static int color_cyan_7 = 0x7f050059;
        public static int color_green_1 = 0x7f05005a;
        public static int color_green_2 = 0x7f05005b;
        public static int color_green_3 = 0x7f05005c;
        public static int color_green_4 = 0x7f05005d;
        public static int color_green_5 = 0x7f05005e;
        public static int color_green_6 = 0x7f05005f;
        public static int color_green_7 = 0x7f050060;
        public static int color_orange_1 = 0x7f050061;
        public static int color_orange_2 = 0x7f050062;
        public static int color_orange_3 = 0x7f050063;
        public static int color_orange_4 = 0x7f050064;
        public static int color_orange_5 = 0x7f050065;
        public static int color_orange_6 = 0x7f050066;
        public static int color_orange_7 = 0x7f050067;
        public static int color_purple_1 = 0x7f050068;
        public static int color_purple_2 = 0x7f050069;
        public static int color_purple_3 = 0x7f05006a;
        public static int color_purple_4 = 0x7f05006b;
        public static int color_purple_5 = 0x7f05006c;
        public static int color_purple_6 = 0x7f05006d;
        public static int color_purple_7 = 0x7f05006e;
        public static int color_red_1 = 0x7f05006f;
        public static int color_red_2 = 0x7f050070;
        public static int color_red_3 = 0x7f050071;
        public static int color_red_4 = 0x7f050072;
        public static int color_red_5 = 0x7f050073;
        public static int color_red_6 = 0x7f050074;
        public static int color_red_7 = 0x7f050075;
        public static int color_white_1 = 0x7f050076;
        public static int color_white_2 = 0x7f050077;
        public static int color_white_3 = 0x7f050078;
        public static int color_white_4 = 0x7f050079;
        public static int color_white_5 = 0x7f05007a;
        public static int color_white_6 = 0x7f05007b;
        public static int color_white_7 = 0x7f05007c;
        public static int color_yellow_1 = 0x7f05007d;
        public static int color_yellow_2 = 0x7f05007e;
        public static int color_yellow_3 = 0x7f05007f;
        public static int color_yellow_4 = 0x7f050080;
        public static int color_yellow_5 = 0x7f050081;
        public static int color_yellow_6 = 0x7f050082;
        public static int color_yellow_7 = 0x7f050083;
        public static int dialog_grey = 0x7f0500b5;
        public static int evaluation_click = 0x7f0500bc;
        public static int evaluation_not_click = 0x7f0500bd;
        public static int garey = 0x7f0500c8;
        public static int green_photo_edit_picker = 0x7f0500c9;
        public static int grey_directory = 0x7f0500ca;
        public static int grey_lock = 0x7f0500cb;
        public static int guide_select_all_colors = 0x7f0500cc;
        public static int home_tar_bar_text = 0x7f0500cf;
        public static int ic_launcher_background = 0x7f0500d0;
        public static int lock_inner = 0x7f0500d1;
        public static int lock_out = 0x7f0500d2;
        public static int media_background_colors = 0x7f050279;
        public static int notification_text_color = 0x7f0502b0;
        public static int orange_photo_edit_picker = 0x7f0502b1;
        public static int red_orange_photo_edit_picker = 0x7f0502bb;
        public static int red_photo_edit_picker = 0x7f0502bc;
        public static int sky_blue_photo_edit_picker = 0x7f0502c3;
        public static int slide_show_tab_bar_colors = 0x7f0502c4;
        public static int switch_track_colors = 0x7f0502cb;
        public static int text_color_selector = 0x7f0502cf;
        public static int text_pin_lock_item_selector = 0x7f0502d0;
        public static int vault_select = 0x7f0502d3;
        public static int violet_photo_edit_picker = 0x7f0502d4;
        public static int white = 0x7f0502d5;
        public static int yellow_green_photo_edit_picker = 0x7f0502d6;
        public static int yellow_photo_edit_picker = 0x7f0502d7;

        private color() {}
    }

    public static final class dimen {
        public static int dp_0 = 0x7f060094;
        public static int dp_10 = 0x7f060095;
        public static int dp_12 = 0x7f060096;
        public static int dp_16 = 0x7f060097;
        public static int dp_18 = 0x7f060098;
        public static int dp_24 = 0x7f060099;
        public static int dp_26 = 0x7f06009a;
        public static int dp_3 = 0x7f06009b;
        public static int dp_32 = 0x7f06009c;
        public static int dp_33 = 0x7f06009d;
        public static int dp_36 = 0x7f06009e;
        public static int dp_4 = 0x7f06009f;
        public static int dp_56 = 0x7f0600a0;
        public static int dp_60 = 0x7f0600a1;
        public static int dp_64 = 0x7f0600a2;
        public static int dp_8 = 0x7f0600a3;
        public static int keypad_button_size = 0x7f0600d4;
        public static int keypad_delete_button_size = 0x7f0600d5;
        public static int keypad_spacing = 0x7f0600d6;
        public static int sp_16 = 0x7f06026f;

        private dimen() {}
    }
}
