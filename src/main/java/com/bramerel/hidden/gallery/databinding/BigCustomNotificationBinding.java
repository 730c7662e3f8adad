/*
 * Inflates the big_custom_notification layout and verifies its five children exist, keeping only
 * the LinearLayout root. inflate checks the children in a nested sequence and throws
 * NullPointerException naming the first missing id. getRoot returns the root through AdBinding.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class BigCustomNotificationBinding implements AdBinding {
    /**
     * The root is the only stored view. None of the five checked children is kept.
     */
    public final LinearLayout rootView;

    @NonNull
    public static BigCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigCustomNotificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attach is false so any given root only provides layout params, and adding is done below.
        View view = inflater.inflate(R.layout.big_custom_notification, root, false);
        // Passing true with a null root throws NullPointerException at addView.
        if (attachToRoot) {
            root.addView(view);
        }
        // i holds each checked id in turn, so a missing big_notification_icon leaves i equal to
        // R.id.big_notification_icon for the message.
        int i = R.id.big_notification_clean_now;
        if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
            i = R.id.big_notification_close;
            if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                i = R.id.big_notification_content;
                if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                    i = R.id.big_notification_icon;
                    if (((ImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                        i = R.id.big_notification_title;
                        if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                            // The cast requires the layout's root to be a LinearLayout.
                            return new BigCustomNotificationBinding((LinearLayout) view);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The failing resource name is appended to the
        // import__2.catch__3 text.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    public BigCustomNotificationBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
