/*
 * Inflates the small custom notification layout and wraps its LinearLayout root. Three TextView
 * ids, cancel, content and title, are looked up in that order, and inflation fails on the first
 * one missing. The returned binding holds only the root.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class SmallCustomNotificationBinding implements AdBinding {
    @NonNull
    public final LinearLayout rootView;

    public SmallCustomNotificationBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.small_custom_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Leaving the block early reports the id of the first view that was not found.
        missingId: {
            // Example: with the cancel view present but content absent, the second break leaves id
            // at R.id.small_notification_content, so that is the name reported, and title is never
            // looked up.
            id = R.id.small_notification_cancel;
            TextView smallNotificationCancel = LifecycleScopes.findChildViewById(id, root);
            if (smallNotificationCancel == null) {
                break missingId;
            }

            id = R.id.small_notification_content;
            TextView smallNotificationContent = LifecycleScopes.findChildViewById(id, root);
            if (smallNotificationContent == null) {
                break missingId;
            }

            id = R.id.small_notification_title;
            TextView smallNotificationTitle = LifecycleScopes.findChildViewById(id, root);
            if (smallNotificationTitle == null) {
                break missingId;
            }

            // All three lookups passed. The cast needs a LinearLayout as the layout's top element.
            return new SmallCustomNotificationBinding((LinearLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        // The message ends with the resource name of the failed id, appended by concat.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
