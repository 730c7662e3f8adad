/*
 * Inflates the vault video screen layout and returns an object holding its root plus four
 * children: the empty-state image and text, the video grid and the refresh layout. The
 * three-argument inflate does the work in a fixed order: it inflates the layout, optionally
 * attaches it to the parent, looks up each child one after another, and then calls the
 * constructor. The one-argument form calls it with no parent. If any required child is not found,
 * inflate stops and throws a NullPointerException naming that child's resource.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class FragmentVaultVideoBinding implements AdBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView noContentImage;

  public final TextView noContentText;

  public final RecyclerView vaultVideoGrid;

  public final SwipeRefreshLayout vaultVideoRefreshLayout;

  @NonNull
  public static FragmentVaultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent; the caller must
    // add it somewhere before it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaultVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned view equal
    // to the layout root, so it can be cast to ConstraintLayout. A non-null parent still supplies
    // layout params.
    View view = inflater.inflate(R.layout.fragment_vault_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(view);
    }
    // id always holds the most recently requested child id, so the throw names the missing one.
    // For example, if noContentText is absent, id is left at R.id.noContentText.
    int id = R.id.noContentImage;
    AppCompatImageView appCompatImageView = (AppCompatImageView)LifecycleScopes.findChildViewById(id, view);
    if (appCompatImageView != null) {
      id = R.id.noContentText;
      TextView textView = (TextView)LifecycleScopes.findChildViewById(id, view);
      if (textView != null) {
        // topSpace must exist for inflate to succeed, but no field keeps it.
        id = R.id.topSpace;
        Space space = (Space)LifecycleScopes.findChildViewById(id, view);
        if (space != null) {
          id = R.id.vault_video_grid;
          RecyclerView recyclerView = (RecyclerView)LifecycleScopes.findChildViewById(id, view);
          if (recyclerView != null) {
            id = R.id.vault_video_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)LifecycleScopes.findChildViewById(id, view);
            if (swipeRefreshLayout != null)
              return new FragmentVaultVideoBinding(textView, appCompatImageView, (ConstraintLayout)view, recyclerView, swipeRefreshLayout); 
          } 
        } 
      } 
    } 
    // The message is the value returned by import__2.catch__3 followed by the resource name of id.
    // If attachToParent was true, the view is already added to parent when this throws.
    throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Parameters come in the order text, image, root, grid, refresh, which is not the field order.
   * Callers must follow this signature rather than the order of the declarations.
   */
  public FragmentVaultVideoBinding(TextView paramTextView, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout, RecyclerView paramRecyclerView, SwipeRefreshLayout paramSwipeRefreshLayout) {
    this.rootView = paramConstraintLayout;
    this.noContentImage = paramAppCompatImageView;
    this.noContentText = paramTextView;
    this.vaultVideoGrid = paramRecyclerView;
    this.vaultVideoRefreshLayout = paramSwipeRefreshLayout;
  }
}
