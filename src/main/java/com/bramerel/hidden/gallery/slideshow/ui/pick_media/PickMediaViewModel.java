/*
 * Holds state that outlives configuration changes: a list of chosen entries, a single current
 * MediaEntry as live data, a string-to-integer map and a loading flag. Neither live data has a
 * value until one is set.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.model.MediaEntry;

import java.util.ArrayList;
import java.util.HashMap;

public final class PickMediaViewModel extends ViewModel {
    public final ArrayList<MediaEntry> selectedMedia = new ArrayList<>();
    public final MutableLiveData<MediaEntry> mediaItems = new MutableLiveData<>();
    public final HashMap<String, Integer> thumbnailCache = new HashMap<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
}
