/*
 * Holds integer identifiers for the app's mipmap image resources, one public static field per
 * image (launcher icons, rating stars, share and music buttons), so code refers to each image by
 * constant name rather than by number. Values rise in the same alphabetical order as the field
 * names.
 */
package com.bramerel.hidden.gallery;

public final class R$mipmap {
    public static int blank_image=0x7f0f0000;
    public static int ic_evaluate_0=0x7f0f0001;
    public static int ic_evaluate_1=0x7f0f0002;
    public static int ic_evaluate_3=0x7f0f0003;
    public static int ic_evaluate_5=0x7f0f0004;
    public static int ic_launcher=0x7f0f0005;
    public static int ic_launcher_background=0x7f0f0006;
    public static int ic_launcher_foreground=0x7f0f0007;
    public static int ic_launcher_round=0x7f0f0008;
    public static int ic_slides_cancel_transform=0x7f0f0009;
    public static int ic_slides_facebook=0x7f0f000a;
    public static int ic_slides_instagram=0x7f0f000b;
    public static int ic_slides_music_list_normal=0x7f0f000c;
    public static int ic_slides_music_list_pause=0x7f0f000d;
    public static int ic_slides_music_list_play=0x7f0f000e;
    public static int ic_slides_scale_sticker=0x7f0f000f;
    public static int ic_slides_share_png=0x7f0f0010;
    public static int ic_slides_you_tube=0x7f0f0011;
    public static int ic_star_selected=0x7f0f0012;
    public static int ic_star_unselected=0x7f0f0013;
    public static int img_drawable_write_storage_sdk_30_new=0x7f0f0014;

    /**
     * The private constructor stops anyone creating instances, since every member is static.
     */
    private R$mipmap() {
    }
}
