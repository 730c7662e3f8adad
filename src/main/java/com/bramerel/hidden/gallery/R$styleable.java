/*
 * Pairs attribute arrays with index constants for the app's custom views: each int[] lists the
 * attribute ids one view group reads, and each Group_attr field gives that attribute's position in
 * the matching array. The arrays are in the form Context.obtainStyledAttributes takes, and the
 * index fields select entries of the TypedArray it returns, so an array's order and its index
 * fields must agree.
 */
package com.bramerel.hidden.gallery;

public final class R$styleable {
    /**
     * Indexes restart at 0 for every group, so CornerView_bgColor and
     * CropImageView_cropAspectRatioX are both 0; an index only has meaning against its own group's
     * array, and using it with another array reads an unrelated attribute.
     */
    public static int CornerView_bgColor = 0;
    public static int CornerView_cornerRadiusView = 1;
    public static int CornerView_shadowBottomOnly = 2;
    /**
     * CropImageView has 32 attributes with indexes 0 through 31, matching the 32 entries of the
     * CropImageView array below; for example CropImageView_cropShape is 27, so it reads the 28th
     * entry.
     */
    public static int CropImageView_cropAspectRatioX = 0;
    public static int CropImageView_cropAspectRatioY = 1;
    public static int CropImageView_cropAutoZoomEnabled = 2;
    public static int CropImageView_cropBackgroundColor = 3;
    public static int CropImageView_cropBorderCornerColor = 4;
    public static int CropImageView_cropBorderCornerLength = 5;
    public static int CropImageView_cropBorderCornerOffset = 6;
    public static int CropImageView_cropBorderCornerThickness = 7;
    public static int CropImageView_cropBorderLineColor = 8;
    public static int CropImageView_cropBorderLineThickness = 9;
    public static int CropImageView_cropFixAspectRatio = 10;
    public static int CropImageView_cropFlipHorizontally = 11;
    public static int CropImageView_cropFlipVertically = 12;
    public static int CropImageView_cropGuidelines = 13;
    public static int CropImageView_cropGuidelinesColor = 14;
    public static int CropImageView_cropGuidelinesThickness = 15;
    public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;
    public static int CropImageView_cropMaxCropResultHeightPX = 17;
    public static int CropImageView_cropMaxCropResultWidthPX = 18;
    public static int CropImageView_cropMaxZoom = 19;
    public static int CropImageView_cropMinCropResultHeightPX = 20;
    public static int CropImageView_cropMinCropResultWidthPX = 21;
    public static int CropImageView_cropMinCropWindowHeight = 22;
    public static int CropImageView_cropMinCropWindowWidth = 23;
    public static int CropImageView_cropMultiTouchEnabled = 24;
    public static int CropImageView_cropSaveBitmapToInstanceState = 25;
    public static int CropImageView_cropScaleType = 26;
    public static int CropImageView_cropShape = 27;
    public static int CropImageView_cropShowCropOverlay = 28;
    public static int CropImageView_cropShowProgressBar = 29;
    public static int CropImageView_cropSnapRadius = 30;
    public static int CropImageView_cropTouchRadius = 31;
    /**
     * GalleryRatingBar indexes run 0 to 8, one for each entry of its nine-entry array.
     */
    public static int GalleryRatingBar_fillDrawable = 0;
    public static int GalleryRatingBar_grade = 1;
    public static int GalleryRatingBar_gradeCount = 2;
    public static int GalleryRatingBar_gradeHeight = 3;
    public static int GalleryRatingBar_gradeSpace = 4;
    public static int GalleryRatingBar_gradeStep = 5;
    public static int GalleryRatingBar_gradeWidth = 6;
    public static int GalleryRatingBar_halfDrawable = 7;
    public static int GalleryRatingBar_normalDrawable = 8;
    /**
     * PatternLockView indexes run 0 to 15, one per entry of its 16-element array.
     */
    public static int PatternLockView_aspectRatio = 0;
    public static int PatternLockView_aspectRatioEnabled = 1;
    public static int PatternLockView_correctStateColor = 2;
    public static int PatternLockView_dotAnimationDuration = 3;
    public static int PatternLockView_dotCount = 4;
    public static int PatternLockView_dotNormalSize = 5;
    public static int PatternLockView_dotOutNormalSize = 6;
    public static int PatternLockView_dotSelectedSize = 7;
    public static int PatternLockView_enableAutoClean = 8;
    public static int PatternLockView_freezeDuration = 9;
    public static int PatternLockView_normalInnerStateColor = 10;
    public static int PatternLockView_normalOutStateColor = 11;
    public static int PatternLockView_normalStateColor = 12;
    public static int PatternLockView_pathEndAnimationDuration = 13;
    public static int PatternLockView_pathWidth = 14;
    public static int PatternLockView_wrongStateColor = 15;
    /**
     * PinLockView has the highest index of any group, pinLength at 16, so its array needs 17
     * entries, which it has.
     */
    public static int PinLockView_dotDiameter = 0;
    public static int PinLockView_dotEmptyBackground = 1;
    public static int PinLockView_dotErrorBackground = 2;
    public static int PinLockView_dotFilledBackground = 3;
    public static int PinLockView_dotSpacing = 4;
    public static int PinLockView_indicatorType = 5;
    public static int PinLockView_keypadButtonBackgroundDrawable = 6;
    public static int PinLockView_keypadButtonSize = 7;
    public static int PinLockView_keypadDeleteButtonDrawable = 8;
    public static int PinLockView_keypadDeleteButtonPressedColor = 9;
    public static int PinLockView_keypadDeleteButtonSize = 10;
    public static int PinLockView_keypadHorizontalSpacing = 11;
    public static int PinLockView_keypadShowDeleteButton = 12;
    public static int PinLockView_keypadTextColor = 13;
    public static int PinLockView_keypadTextSize = 14;
    public static int PinLockView_keypadVerticalSpacing = 15;
    public static int PinLockView_pinLength = 16;
    /**
     * The two ripple groups, RippleView and SeekBarWithText hold two, two, one and one attribute,
     * so their highest indexes are 1, 1, 0 and 0.
     */
    public static int RippleImageView_cornerRadiusImageView = 0;
    public static int RippleImageView_rippleColor = 1;
    public static int RippleTextView_bgColorTextView = 0;
    public static int RippleTextView_cornerRadiusTextView = 1;
    public static int RippleView_cornerRadius = 0;
    public static int SeekBarWithText_highlightColor = 0;

    /**
     * Each entry is the attribute id whose value lands at the matching index; CornerView's three
     * entries line up with indexes 0, 1 and 2 above.
     */
    public static int[] CornerView = {2130968688, 2130968901, 2130969588};

    /**
     * These 32 ids are consecutive and ascending, and their order fixes which TypedArray slot each
     * crop index reads, so reordering them without renumbering the indexes would swap attribute
     * values between fields.
     */
    public static int[] CropImageView = {2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945};

    public static int[] GalleryRatingBar = {2130969069, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969144, 2130969475};

    public static int[] PatternLockView = {2130968642, 2130968643, 2130968907, 2130968983, 2130968984, 2130968989, 2130968990, 2130968991, 2130969021, 2130969118, 2130969476, 2130969477, 2130969478, 2130969506, 2130969508, 2130969902};

    /**
     * As in the other arrays the ids ascend; PinLockView_keypadButtonSize, index 7, reads the
     * eighth id in this list.
     */
    public static int[] PinLockView = {2130968985, 2130968986, 2130968987, 2130968988, 2130968992, 2130969194, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969516};

    public static int[] RippleImageView = {2130968899, 2130969562};

    public static int[] RippleTextView = {2130968689, 2130968900};

    /**
     * A single-entry array: RippleView_cornerRadius at index 0 is the only slot its TypedArray
     * has.
     */
    public static int[] RippleView = {2130968898};

    public static int[] SeekBarWithText = {2130969159};

    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private R$styleable() {
    }
}
