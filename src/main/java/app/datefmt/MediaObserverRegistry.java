/*
 * Holds one shared observer and the current listener, and registers that observer for image and
 * video changes on external storage.
 */
package app.datefmt;

import android.content.ContentResolver;
import android.provider.MediaStore;

import ContextHolder.AppContextHolder;

import com.bramerel.hidden.gallery.App;

public abstract class MediaObserverRegistry {
    public static final MediaChangeObserver observer = new MediaChangeObserver(null);
    public static ChangeListener listener;

    /**
     * notifyForDescendants is true, so changes under each collection URI are reported. Any
     * exception is swallowed, so a failure on the second registration leaves only the first in
     * place.
     */
    public static void register(){
        try {
            App app = App.instance;
            ContentResolver contentResolver= AppContextHolder.getContext().getContentResolver();
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,true, observer);
            AppContextHolder.getContext().getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,true, observer);
        }catch (Exception e){
        }
    }

}
