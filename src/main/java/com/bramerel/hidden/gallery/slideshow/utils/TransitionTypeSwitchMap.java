/*
 * Builds a table from each Utils.TransitionType constant to a fixed case number from 1 to 49, so a
 * switch on a transition type can branch on stable integers instead of enum ordinals. The static
 * initialiser fills the table once, when the class is first used, and then publishes it through
 * the single public field.
 */
package com.bramerel.hidden.gallery.slideshow.utils;

public abstract class TransitionTypeSwitchMap {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$slideshow$utils$Utils$TransitionType;

    static {
        // The table is indexed by ordinal and sized from values(), so it has one slot per constant
        // present at run time. Any slot that no assignment reaches stays 0, which matches no case.
        int[] map = new int[Utils.TransitionType.values().length];
        // Each assignment is wrapped separately. A constant missing at run time then throws
        // NoSuchFieldError only for its own line, which leaves that slot 0 while the rest of the
        // table is still filled.
        try {
            map[Utils.TransitionType.ANGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.BOW_TIE_HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.BOW_TIE_VERTICAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.CANNABIS_LEAF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.CIRCLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.IN_HEART.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.PIN_WHEEL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.POLAR_FUN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.POLKA_DOTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.RANDOM_SQUARE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.SQUARE_WIRE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        // Case numbers follow the order of these lines, not the enum's declaration order. For
        // example, map[CUBE.ordinal()] holds 12 whatever CUBE's ordinal is.
        try {
            map[Utils.TransitionType.CUBE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.DOOR_WAY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.GRID_FLIP.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        // A lookup is map[type.ordinal()], so a null type throws NullPointerException before any
        // case is chosen.
        try {
            map[Utils.TransitionType.SWAP.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.MOSAIC.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.RIPPLE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.ROTATE_SCALE_FADE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.SIMPLE_ZOOM.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        // A switch that reads this table must use the same numbers. Renumbering any entry here,
        // such as WIPE_DOWN from 20, changes which branch that transition takes.
        try {
            map[Utils.TransitionType.WIPE_DOWN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.BOUNCE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.BUTTERFLY_WAVE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.CIRCLE_OPEN.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.COLOR_PHASE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.CRAZY_PARAMETRIC.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.CROSS_HATCH.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.CROSS_WARP.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.DIRECTION_WIPE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        // Each number from 1 to 49 is used exactly once across the entries, so no two transitions
        // share a branch.
        try {
            map[Utils.TransitionType.DIRECTION_WARP.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.DOOM_SCREEN.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.DREAMY.ordinal()] = 31;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.FLY_EYE.ordinal()] = 32;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.GLITCH.ordinal()] = 33;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.KALE_IDO_SCOPE.ordinal()] = 34;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.LINEAR_BLUR.ordinal()] = 35;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.MORPH.ordinal()] = 36;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.MULTIPLY_BLEND.ordinal()] = 37;
        } catch (NoSuchFieldError e) {
        }
        // A constant added to TransitionType without a line here gets 0 and goes to the switch's
        // default path, if the switch has one.
        try {
            map[Utils.TransitionType.PIXEL_IZE.ordinal()] = 38;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.RADIAL.ordinal()] = 39;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.SWIRL.ordinal()] = 40;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.UNDULATING_BURN.ordinal()] = 41;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.WATER_DROP.ordinal()] = 42;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.WIND.ordinal()] = 43;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.WINDOW_BLIND.ordinal()] = 44;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.WINDOW_SLICE.ordinal()] = 45;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.WIPE_LEFT.ordinal()] = 46;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.WIPE_UP.ordinal()] = 47;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Utils.TransitionType.WIPE_RIGHT.ordinal()] = 48;
        } catch (NoSuchFieldError e) {
        }
        // NONE also gets a real case number, 49, and does not rely on the 0 default, so it has a
        // branch of its own.
        try {
            map[Utils.TransitionType.NONE.ordinal()] = 49;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after every entry has been tried, so the table is complete by
        // the time any code reads it through the field.
        $SwitchMap$com$photo$hidden$gallery$slideshow$utils$Utils$TransitionType = map;
    }
}
