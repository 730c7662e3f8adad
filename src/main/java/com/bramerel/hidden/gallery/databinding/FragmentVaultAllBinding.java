/*
 * Inflates the vault all layout and binds noContentImage, noContentText, the vault_all_grid
 * RecyclerView and the vault_all_refresh_layout SwipeRefreshLayout under a ConstraintLayout root.
 * topSpace is looked up too and must be present, but it is not stored. The lookups are chained
 * inside a labeled block. The first null result breaks out, and the thrown NullPointerException
 * names that id.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class FragmentVaultAllBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public final AppCompatImageView noContentImage;

    public final TextView noContentText;

    public final RecyclerView vaultAllGrid;

    public final SwipeRefreshLayout vaultAllRefreshLayout;

    /**
     * The parameter order (text, image, root, grid, refresh layout) differs from the field order.
     * The five types are unrelated, so a misplaced argument is a compile error rather than a wrong
     * binding.
     */
    public FragmentVaultAllBinding(@NonNull TextView noContentText, @NonNull AppCompatImageView noContentImage, @NonNull ConstraintLayout rootView, @NonNull RecyclerView vaultAllGrid, @NonNull SwipeRefreshLayout vaultAllRefreshLayout) {
        this.rootView = rootView;
        this.noContentImage = noContentImage;
        this.noContentText = noContentText;
        this.vaultAllGrid = vaultAllGrid;
        this.vaultAllRefreshLayout = vaultAllRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVaultAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVaultAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_vault_all, parent, false);
        if (attachToParent)
            parent.addView(root);
        // id tracks the view being sought so the message after the block can name it.
        int id;
        missingId:
        {
            id = R.id.noContentImage;
            AppCompatImageView noContentImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
            if (noContentImage != null) {
                id = R.id.noContentText;
                TextView noContentText = (TextView) LifecycleScopes.findChildViewById(id, root);
                if (noContentText != null) {
                    // topSpace must exist and be a Space or subclass; if it is missing, inflation
                    // fails here even though the binding does not keep it.
                    id = R.id.topSpace;
                    Space topSpace = (Space) LifecycleScopes.findChildViewById(id, root);
                    if (topSpace != null) {
                        id = R.id.vault_all_grid;
                        RecyclerView vaultAllGrid = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
                        if (vaultAllGrid != null) {
                            id = R.id.vault_all_refresh_layout;
                            SwipeRefreshLayout vaultAllRefreshLayout = (SwipeRefreshLayout) LifecycleScopes.findChildViewById(id, root);
                            if (vaultAllRefreshLayout != null) {
                                // Arguments follow the constructor's order, not the order of the
                                // lookups.
                                return new FragmentVaultAllBinding(noContentText, noContentImage,
                                        (ConstraintLayout) root, vaultAllGrid, vaultAllRefreshLayout);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: with vault_all_grid missing, id is R.id.vault_all_grid and its resource name
        // ends the message.
        String resourceName = root.getResources().getResourceName(id);
        // The prefix comes from import__2.catch__3 over two byte arrays.
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
