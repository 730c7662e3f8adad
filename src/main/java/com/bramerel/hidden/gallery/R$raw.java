/*
 * Holds integer identifiers for raw resource files: transition code files, a vertex and fragment
 * shader pair for multi-text drawing, and a text color list. Each is a public static int that
 * callers hand to resource-loading calls to open the file, and the class is never instantiated.
 */
package com.bramerel.hidden.gallery;

public final class R$raw {
    /**
     * Every value in this class starts with 0x7f11 and the values rise with the field names in
     * alphabetical order, so each ID is unique here. Code should use the field name rather than a
     * copied number, because a value is tied to its position in this list.
     */
    public static int angular_transition_code=0x7f110000;
    public static int bounce_transition_code=0x7f110001;
    public static int bow_tie_horizontal_transition_code=0x7f110002;
    public static int bow_tie_vertical_transition_code=0x7f110003;
    public static int butterfly_wave_scrawler_transition_code=0x7f110004;
    public static int cannabis_leaf_transition_code=0x7f110005;
    public static int circle_crop_transition_code=0x7f110006;
    public static int circle_open_transition_code=0x7f110007;
    public static int circle_transition_code=0x7f110008;
    public static int color_phase_transition_code=0x7f110009;
    public static int crazy_parametric_fun_transition_code=0x7f11000a;
    public static int cross_hatch_transition_code=0x7f11000b;
    public static int cross_warp_transition_code=0x7f11000c;
    public static int cube_transition_code=0x7f11000d;
    public static int direction_wipe_transition_code=0x7f11000e;
    public static int directional_warp_transition_code=0x7f11000f;
    public static int doom_screen_transition_code=0x7f110010;
    public static int door_way_transition_code=0x7f110011;
    public static int dreamy_transition_code=0x7f110012;
    public static int fade_gray_scale_transition_code=0x7f110013;
    public static int fly_eye_transition_code=0x7f110015;
    public static int glitch_memory_transition_code=0x7f110016;
    public static int grid_flip_transition_code=0x7f110017;
    public static int in_heart_transition_code=0x7f110018;
    public static int inverted_page_curl_transition_code=0x7f110019;
    public static int kale_ido_scope_transition_code=0x7f11001a;
    public static int linear_blur_transition_code=0x7f11001b;
    public static int morph_transition_code=0x7f11001c;
    public static int mosaic_transition_code=0x7f11001d;
    /**
     * These two entries differ from the transition files: their names mark them as a vertex shader
     * and a fragment shader, which OpenGL needs together to build one program.
     */
    public static int multi_text_fragment_shader=0x7f11001e;
    public static int multi_text_vertex_shader=0x7f11001f;
    public static int multiply_blend_transition_code=0x7f110020;
    /**
     * The plain option also has its own file, so a no-effect choice goes through the same lookup
     * as every other transition.
     */
    public static int none_transition_code=0x7f110021;
    public static int perlin_transition_code=0x7f110022;
    public static int pin_wheel_transition_code=0x7f110023;
    public static int pixelize_transition_code=0x7f110024;
    public static int polar_funtion_transition_code=0x7f110025;
    public static int polka_dots_transition_code=0x7f110026;
    public static int radial_transition_code=0x7f110027;
    public static int random_squares_transition_code=0x7f110028;
    public static int ripple_transition_code=0x7f110029;
    public static int rotate_scale_fade_transition_code=0x7f11002a;
    public static int simple_zoom_transition_code=0x7f11002b;
    public static int square_wire_transition_code=0x7f11002c;
    public static int squeeze_transition_code=0x7f11002d;
    public static int swap_transition_code=0x7f11002e;
    public static int swirl_transition_code=0x7f11002f;
    /**
     * This entry is not a transition but still sits among them, because entries follow name order
     * rather than purpose; in value it falls between swirl (0x7f11002f) and undulating_burn_out
     * (0x7f110031).
     */
    public static int text_color_list=0x7f110030;
    public static int undulating_burn_out_transition_code=0x7f110031;
    public static int water_drop_transition_code=0x7f110032;
    public static int wind_transition_code=0x7f110033;
    public static int window_blins_transition_code=0x7f110034;
    public static int window_slice_transition_code=0x7f110035;
    public static int wipe_down_transition_code=0x7f110036;
    public static int wipe_left_transition_code=0x7f110037;
    public static int wipe_right_transition_code=0x7f110038;
    public static int wipe_up_transition_code=0x7f110039;
    public static int zoom_in_circles_transition_code=0x7f11003a;

    /**
     * The private constructor stops anyone creating instances, since every member is static.
     */
    private R$raw() {
    }
}
