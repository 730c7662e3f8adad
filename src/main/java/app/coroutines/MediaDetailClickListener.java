/*
 * One click handler shared by several buttons of the media detail screen, where the int mode fixed
 * at construction chooses the action on the held activity. Modes 0 to 3 pick a destination folder,
 * queue a task for the current path, open the photo editor for the current path, or launch
 * MediaDetailLoadCoroutine in the activity's lifecycle scope. Any other mode shows the detail
 * more-options popup for the clicked view, with menu choices routed to MediaDetailActionHandler.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.bramerel.hidden.gallery.activities.MediaDetailActivity;
import com.bramerel.hidden.gallery.activities.PhotoEditActivity;
import com.bramerel.hidden.gallery.dialog.DetailMoreDialog;

import app.analytics.AnalyticsHelper;
import app.util.FrameworkHelper;
import app.util.LifecycleScopes;
import app.util2.UiUtils;
import Coroutines.CoroutineLauncher;

public final class MediaDetailClickListener implements View.OnClickListener {

    public final MediaDetailActivity activity;
    public final int mode;

    public MediaDetailClickListener(MediaDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MediaDetailActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int startPosition = MediaDetailActivity.START_POSITION;
                activity.pickDestinationFolder();
                return;
            }
            case 1: {
                int startPosition = MediaDetailActivity.START_POSITION;
                // Stores the current wall-clock time in the static lastRecordTime field, state
                // shared by every user of FrameworkHelper, before the task is queued.
                FrameworkHelper.lastRecordTime = System.currentTimeMillis();
                UiUtils.INSTANCE.enqueueTask(activity, activity.getCurrentPath(), androidx.work.import__2.catch__3(new byte[]{}, new byte[]{}));
                return;
            }
            case 2: {
                int startPosition = MediaDetailActivity.START_POSITION;
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                String str = androidx.work.import__2.catch__3(new byte[]{}, new byte[]{});
                // getClass() throws NullPointerException if the singleton reference is null; its
                // result is discarded before the static logging call.
                analyticsHelper.getClass();
                AnalyticsHelper.logTagged(str);
                activity.getClass();
                Intent intent = new Intent(activity, PhotoEditActivity.class);
                intent.putExtra(androidx.work.import__2.catch__3(new byte[]{}, new byte[]{}), activity.getCurrentPath());
                // Passing the activity's resultRequestCode means the editor's result returns to
                // this activity's onActivityResult under that code.
                activity.startActivityForResult(intent, activity.resultRequestCode);
                return;
            }
            case 3: {
                int startPosition = MediaDetailActivity.START_POSITION;
                AnalyticsHelper analyticsHelper2 = AnalyticsHelper.INSTANCE;
                String str2 = androidx.work.import__2.catch__3(new byte[]{}, new byte[]{});
                analyticsHelper2.getClass();
                AnalyticsHelper.logTagged(str2);
                // The coroutine is bound to the activity's lifecycle scope, and the click returns
                // without waiting for it.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new MediaDetailLoadCoroutine(activity), 3);
                return;
            }
            default: {
                int startPosition = MediaDetailActivity.START_POSITION;
                // The clicked view and a true flag are stored in this object, which is then
                // attached to the popup before it is shown.
                com.bumptech.glide.manager.import__2 popupInfo = new com.bumptech.glide.manager.import__2(4);
                popupInfo.new__2 = null;
                popupInfo.for__3 = view;
                popupInfo.if__3 = true;
                // Choices made in the popup go to a MediaDetailActionHandler in mode 0 for this
                // same activity.
                BasePopupView popupView = new DetailMoreDialog(activity, new MediaDetailActionHandler(activity, 0));
                // Attached before show() so the popup is displayed with these settings.
                popupView.break__2 = popupInfo;
                popupView.show();
                return;
            }
        }
    }
}
