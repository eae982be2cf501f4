/*
 * Holds fixed integer tables grouped under widget and layout names. Each group is an int array
 * plus index constants giving the position of every named entry in that array. Arrays are kept in
 * ascending numeric order, and each index must equal its entry's position, so adding or removing a
 * value means renumbering every later index in that group. One value can appear in several groups
 * at different positions, so an index is valid only for its own array. The largest values in each
 * group continue in one consecutive run from ActionLabel through WearableHeaderTextView.
 */
package com.quadalor;

public final class Styleable {
    /**
     * Eleven entries: nine whose index names carry the android_ prefix, then the two largest
     * values, minTextSize and maxTextSize, at indexes 9 and 10.
     */
    public static final int[] ActionLabel = new int[] {
            16842902, 16842903, 16842904, 16842927, 16843087,
            16843091, 16843287, 16843288, 16843692, 2130771968,
            2130771969
    };

    public static final int ActionLabel_android_typeface = 0;

    public static final int ActionLabel_android_textStyle = 1;

    public static final int ActionLabel_android_textColor = 2;

    public static final int ActionLabel_android_gravity = 3;

    public static final int ActionLabel_android_text = 4;

    public static final int ActionLabel_android_maxLines = 5;

    public static final int ActionLabel_android_lineSpacingExtra = 6;

    public static final int ActionLabel_android_lineSpacingMultiplier = 7;

    public static final int ActionLabel_android_fontFamily = 8;

    public static final int ActionLabel_minTextSize = 9;

    public static final int ActionLabel_maxTextSize = 10;

    /**
     * Eighteen entries, exactly the values of ActionLabel and CircularButton merged in ascending
     * order, so shared names sit at new positions here: android_src is 0 in CircularButton but 4
     * here, and minTextSize moves from 9 to 13.
     */
    public static final int[] ActionPage = new int[] {
            16842902, 16842903, 16842904, 16842927, 16843033,
            16843087, 16843091, 16843173, 16843287, 16843288,
            16843692, 16843840, 16843848, 2130771968, 2130771969,
            2130771981, 2130771982, 2130771983
    };

    public static final int ActionPage_android_typeface = 0;

    public static final int ActionPage_android_textStyle = 1;

    public static final int ActionPage_android_textColor = 2;

    public static final int ActionPage_android_gravity = 3;

    public static final int ActionPage_android_src = 4;

    public static final int ActionPage_android_text = 5;

    public static final int ActionPage_android_maxLines = 6;

    public static final int ActionPage_android_color = 7;

    public static final int ActionPage_android_lineSpacingExtra = 8;

    public static final int ActionPage_android_lineSpacingMultiplier = 9;

    public static final int ActionPage_android_fontFamily = 10;

    public static final int ActionPage_android_elevation = 11;

    public static final int ActionPage_android_stateListAnimator = 12;

    public static final int ActionPage_minTextSize = 13;

    public static final int ActionPage_maxTextSize = 14;

    public static final int ActionPage_imageScaleMode = 15;

    public static final int ActionPage_buttonRippleColor = 16;

    public static final int ActionPage_pressedButtonTranslationZ = 17;

    /**
     * Single entry, so layout_box is index 0 and the array length is one.
     */
    public static final int[] BoxInsetLayout_Layout = new int[] {
            2130771970
    };

    public static final int BoxInsetLayout_Layout_layout_box = 0;

    /**
     * Eleven entries: android_src first, whose value also appears in ActionPage and
     * CircularButton, then ten circle, shadow and image entries whose values run consecutively.
     */
    public static final int[] CircledImageView = new int[] {
            16843033, 2130771971, 2130771972, 2130771973, 2130771974,
            2130771975, 2130771976, 2130771977, 2130771978, 2130771979,
            2130771980
    };

    /**
     * Same value as CircularButton_android_src, but each constant must still be used only with its
     * own array.
     */
    public static final int CircledImageView_android_src = 0;

    public static final int CircledImageView_circle_color = 1;

    public static final int CircledImageView_circle_radius = 2;

    public static final int CircledImageView_circle_radius_pressed = 3;

    public static final int CircledImageView_circle_border_width = 4;

    public static final int CircledImageView_circle_border_color = 5;

    public static final int CircledImageView_circle_padding = 6;

    public static final int CircledImageView_shadow_width = 7;

    public static final int CircledImageView_image_circle_percentage = 8;

    public static final int CircledImageView_image_horizontal_offcenter_percentage = 9;

    public static final int CircledImageView_image_tint = 10;

    /**
     * Seven entries; the last three values are the ones ActionPage holds at indexes 15 to 17 under
     * the same names.
     */
    public static final int[] CircularButton = new int[] {
            16843033, 16843173, 16843840, 16843848, 2130771981,
            2130771982, 2130771983
    };

    public static final int CircularButton_android_src = 0;

    public static final int CircularButton_android_color = 1;

    public static final int CircularButton_android_elevation = 2;

    public static final int CircularButton_android_stateListAnimator = 3;

    public static final int CircularButton_imageScaleMode = 4;

    public static final int CircularButton_buttonRippleColor = 5;

    public static final int CircularButton_pressedButtonTranslationZ = 6;

    /**
     * Single-entry group, with update_interval at index 0.
     */
    public static final int[] DelayedConfirmationView = new int[] {
            2130771984
    };

    public static final int DelayedConfirmationView_update_interval = 0;

    /**
     * Thirteen entries with consecutive values, so index n holds the first value plus n; for
     * example dotShadowColor at index 9 holds 2130771994.
     */
    public static final int[] DotsPageIndicator = new int[] {
            2130771985, 2130771986, 2130771987, 2130771988, 2130771989,
            2130771990, 2130771991, 2130771992, 2130771993, 2130771994,
            2130771995, 2130771996, 2130771997
    };

    public static final int DotsPageIndicator_dotSpacing = 0;

    public static final int DotsPageIndicator_dotRadius = 1;

    public static final int DotsPageIndicator_dotRadiusSelected = 2;

    public static final int DotsPageIndicator_dotColor = 3;

    public static final int DotsPageIndicator_dotColorSelected = 4;

    public static final int DotsPageIndicator_dotFadeWhenIdle = 5;

    public static final int DotsPageIndicator_dotFadeOutDelay = 6;

    public static final int DotsPageIndicator_dotFadeOutDuration = 7;

    public static final int DotsPageIndicator_dotFadeInDuration = 8;

    public static final int DotsPageIndicator_dotShadowColor = 9;

    public static final int DotsPageIndicator_dotShadowRadius = 10;

    public static final int DotsPageIndicator_dotShadowDx = 11;

    public static final int DotsPageIndicator_dotShadowDy = 12;

    /**
     * Three entries with consecutive values; circleCrop at index 2 is the last.
     */
    public static final int[] LoadingImageView = new int[] {
            2130771998, 2130771999, 2130772000
    };

    public static final int LoadingImageView_imageAspectRatioAdjust = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_circleCrop = 2;

    /**
     * Single entry, with color_sequence at index 0.
     */
    public static final int[] ProgressSpinner = new int[] {
            2130772001
    };

    public static final int ProgressSpinner_color_sequence = 0;

    /**
     * Three consecutive values: buttonSize, colorScheme and scopeUris at indexes 0 to 2.
     */
    public static final int[] SignInButton = new int[] {
            2130772002, 2130772003, 2130772004
    };

    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_colorScheme = 1;

    public static final int SignInButton_scopeUris = 2;

    /**
     * Two entries; rectLayout comes before roundLayout because its value is smaller.
     */
    public static final int[] WatchViewStub = new int[] {
            2130772005, 2130772006
    };

    public static final int WatchViewStub_rectLayout = 0;

    public static final int WatchViewStub_roundLayout = 1;

    /**
     * Twelve entries: four android_ values first, then eight layout_*Round values that run
     * consecutively at indexes 4 to 11.
     */
    public static final int[] WearableFrameLayout = new int[] {
            16843017, 16843018, 16843264, 16843885, 2130772007,
            2130772008, 2130772009, 2130772010, 2130772011, 2130772012,
            2130772013, 2130772014
    };

    public static final int WearableFrameLayout_android_foreground = 0;

    public static final int WearableFrameLayout_android_measureAllChildren = 1;

    public static final int WearableFrameLayout_android_foregroundGravity = 2;

    public static final int WearableFrameLayout_android_foregroundTint = 3;

    public static final int WearableFrameLayout_layout_gravityRound = 4;

    public static final int WearableFrameLayout_layout_widthRound = 5;

    public static final int WearableFrameLayout_layout_heightRound = 6;

    public static final int WearableFrameLayout_layout_marginRound = 7;

    public static final int WearableFrameLayout_layout_marginLeftRound = 8;

    public static final int WearableFrameLayout_layout_marginTopRound = 9;

    public static final int WearableFrameLayout_layout_marginRightRound = 10;

    public static final int WearableFrameLayout_layout_marginBottomRound = 11;

    /**
     * Two entries holding the largest values in the class: circular_layout_gravity at 0 and
     * circular_text_size at 1.
     */
    public static final int[] WearableHeaderTextView = new int[] {
            2130772015, 2130772016
    };

    public static final int WearableHeaderTextView_circular_layout_gravity = 0;

    public static final int WearableHeaderTextView_circular_text_size = 1;
}
