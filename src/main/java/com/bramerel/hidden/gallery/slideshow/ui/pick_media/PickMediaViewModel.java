package com.bramerel.hidden.gallery.slideshow.ui.pick_media;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class PickMediaViewModel extends ViewModel {
    /**
     * This is a plain list rather than LiveData, so changing selectedMedia notifies no observer.
     */
    public final ArrayList selectedMedia = new ArrayList();
    public final MutableLiveData mediaItems = new MutableLiveData();
    public final HashMap thumbnailCache = new HashMap();
    public final MutableLiveData loadingState = new MutableLiveData();
}
