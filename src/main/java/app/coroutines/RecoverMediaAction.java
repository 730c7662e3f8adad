/*
 * Callback that takes a boolean confirmation about recovering one media item from the detail
 * activity. On true, it wraps the item in a one-element list and asks the activity to move it to
 * folderName. The completion lambda then passes the resulting VaultMoveVO, the album name and the
 * recover type to MediaDetailLaunchAction.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.MediaDetailActivity;
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum;
import com.bramerel.hidden.gallery.models.MediaData;
import com.bramerel.hidden.gallery.vo.VaultMoveVO;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// When confirmed, moves the single media item into the folder and then opens the recover screen.
public final class RecoverMediaAction implements Function1 {
    public final MediaDetailActivity activity;
    public final String folderName;
    public final MediaData media;
    public final String albumName;
    public final RecoverDataTypeEnum recoverType;

    public RecoverMediaAction(MediaDetailActivity activity, String folderName, MediaData media, String albumName, RecoverDataTypeEnum recoverType) {
        this.activity = activity;
        this.folderName = folderName;
        this.media = media;
        this.albumName = albumName;
        this.recoverType = recoverType;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is cast to boolean, so a null or non-Boolean argument throws. False returns at once
        // and moves nothing.
        if (!((boolean) p1)) {
            return Unit.INSTANCE;
        }
        ArrayList selected = CollectionsKt.arrayListOf(media);
        // The third argument is true. The lambda ignores its continuation parameter and casts the
        // first parameter to VaultMoveVO before launching.
        activity.moveItems(folderName, selected, true, (result, continuation) -> {
            MediaDetailLaunchActionKt.MediaDetailLaunchAction(activity, (VaultMoveVO) result, albumName, recoverType);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
