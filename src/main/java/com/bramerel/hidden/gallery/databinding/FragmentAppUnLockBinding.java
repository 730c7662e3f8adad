/*
 * Builds a typed holder for the app-unlock screen's layout. The static inflate call creates the
 * view tree, looks up required child views by id in a fixed order, and passes the ones it keeps to
 * the constructor. The finished holder exposes only final references, and getRoot returns the top
 * ConstraintLayout. If a required child is not found, no holder is built and a
 * NullPointerException naming that id is thrown.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;
import com.bramerel.hidden.gallery.R;

public final class FragmentAppUnLockBinding implements AdBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView appUnLockList;

    @NonNull
    public final ConstraintLayout noAppLayout;

    public FragmentAppUnLockBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RecyclerView appUnLockList, @NonNull ConstraintLayout noAppLayout) {
        this.rootView = rootView;
        this.appUnLockList = appUnLockList;
        this.noAppLayout = noAppLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppUnLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that passes no parent and false, so the parent branch below is skipped
        // and the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppUnLockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching is done by hand just after; a
        // non-null parent is still passed so the root gets layout params from it.
        View inflate = inflater.inflate(R.layout.fragment_app_un_lock, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // i is set to each id just before that id is looked up, so on failure it still holds the
        // id that was missing. For example, if the list is found but noAppImageView is not, i is
        // R.id.noAppImageView and the message ends with that image's resource name.
        int i = R.id.appUnLockListGrid;
        RecyclerView appUnLockList = (RecyclerView) LifecycleScopes.findChildViewById(i, inflate);
        if (appUnLockList != null) {
            i = R.id.noAppImageView;
            // The image is only tested for presence; it is required by the layout but is not
            // stored in a field.
            if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                i = R.id.noAppLayout;
                ConstraintLayout noAppLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate);
                if (noAppLayout != null) {
                    return new FragmentAppUnLockBinding((ConstraintLayout) inflate, appUnLockList, noAppLayout);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
