/*
 * Callback given a Boolean. When it is true, it hides the keyboard, makes folderName the
 * activity's parent folder, and moves the activity's selected items there, passing the refresh
 * flag and a MediaFolderVaultMoveCoroutine bound to the same activity. When it is false, it does
 * nothing, and either way it returns Unit.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.MediaFolderActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaFolderLoadCallback implements Function1 {

    public final MediaFolderActivity activity;
    public final String folderName;
    public final boolean refresh;

    public MediaFolderLoadCallback(MediaFolderActivity activity, String folderName, boolean refresh) {
        this.activity = activity;
        this.folderName = folderName;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit doResult;
        boolean hasItems = (Boolean) obj;
        if (!hasItems) {
            doResult = Unit.INSTANCE;
        } else {
            MediaFolderActivity activity = this.activity;
            UiUtils.hideKeyboardSafely(activity);
            String parent = this.folderName;
            activity.setParentFolder(parent);
            // The selection is read when the callback runs, not when it was built, so it includes
            // items selected up to that moment.
            CopyOnWriteArrayList selected = activity.getSelectedItems();
            boolean refresh = this.refresh;
            MediaFolderVaultMoveCoroutine coroutine = new MediaFolderVaultMoveCoroutine(activity, null);
            activity.moveItems(parent, selected, refresh, coroutine);
            doResult = Unit.INSTANCE;
        }
        return doResult;
    }
}
