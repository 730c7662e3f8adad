/*
 * Inflates the clean-up detail layout, locates eight views by id in a fixed order and keeps every
 * one of them, plus the root, as public final fields. A lookup that returns null stops the chain
 * and raises a NullPointerException naming that id. getRoot exposes the root ConstraintLayout to
 * code that works through the AdBinding type.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class ActivityCleanUpDetailBinding implements AdBinding {
    public final TextView deleteButton;
    public final AppCompatImageView noSimilarImage;
    public final TextView noSimilarText;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the view with id selectAllButtBon; the field name and the id differ in spelling.
     */
    public final AppCompatImageView selectAllButton;
    /**
     * Holds the view with id rv_similar.
     */
    public final RecyclerView similarRecycler;
    public final MaterialToolbar similarPhotoToolbar;
    public final SwipeRefreshLayout similarRefresh;
    public final AppCompatImageView smartChoiceButton;

    /**
     * Parameter order follows the inflate lookup order, not the field order: delete button,
     * no-similar image, recycler, select-all button, toolbar, refresh layout, smart-choice button,
     * no-similar text.
     */
    public ActivityCleanUpDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView appCompatImageView2, @NonNull MaterialToolbar materialToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatImageView appCompatImageView3, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.deleteButton = textView;
        this.noSimilarImage = appCompatImageView;
        this.similarRecycler = recyclerView;
        this.selectAllButton = appCompatImageView2;
        this.similarPhotoToolbar = materialToolbar;
        this.similarRefresh = swipeRefreshLayout;
        this.smartChoiceButton = appCompatImageView3;
        this.noSimilarText = textView2;
    }

    @NonNull
    public static ActivityCleanUpDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup; the one-argument overload passes null and
     * false, so the root comes back detached.
     */
    @NonNull
    public static ActivityCleanUpDetailBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root, which the
        // ConstraintLayout cast in the constructor call relies on.
        View view = layoutInflater.inflate(R.layout.activity_clean_up_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // i tracks the id of the lookup in progress; e.g. if similar_refresh is absent, i equals
        // R.id.similar_refresh when control reaches the throw.
        int i = R.id.delete_button;
        TextView textView = (TextView) LifecycleScopes.findChildViewById(i, view);
        if (textView != null) {
            i = R.id.iv_no_similar_image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(i, view);
            if (appCompatImageView != null) {
                i = R.id.rv_similar;
                RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildViewById(i, view);
                if (recyclerView != null) {
                    i = R.id.selectAllButtBon;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) LifecycleScopes.findChildViewById(i, view);
                    if (appCompatImageView2 != null) {
                        i = R.id.similar_photo_toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(i, view);
                        if (materialToolbar != null) {
                            i = R.id.similar_refresh;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) LifecycleScopes.findChildViewById(i, view);
                            if (swipeRefreshLayout != null) {
                                i = R.id.smartChoiceButton;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) LifecycleScopes.findChildViewById(i, view);
                                if (appCompatImageView3 != null) {
                                    i = R.id.tv_no_similar_text;
                                    TextView textView2 = (TextView) LifecycleScopes.findChildViewById(i, view);
                                    if (textView2 != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views.
                                        return new ActivityCleanUpDetailBinding((ConstraintLayout) view, textView, appCompatImageView, recyclerView, appCompatImageView2, materialToolbar, swipeRefreshLayout, appCompatImageView3, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins the string from import__2.catch__3 with the resource name of the
        // failing id.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.AdBinding
    @NonNull
    public final View getRoot() {
        // Returns the root stored at construction; it has a parent only if inflate was asked to
        // attach it.
        return this.rootLayout;
    }
}
