package com.lxj.xpopup.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for XPopup's ImageViewerPopupView (XPopup is not on Maven Central): the images it pages through. */
public class ImageViewerPopupView extends BasePopupView {
    /** The images (urls, files or uris) shown. */
    public List<Object> interface__3 = new ArrayList<>();
    /** Index of the image shown. */
    public int position;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public int getRealPosition() {
        return position;
    }
}
