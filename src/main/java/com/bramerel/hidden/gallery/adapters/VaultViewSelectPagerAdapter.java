/*
 * Feeds a ViewPager2 three selection pages, all items at position 0, photos at 1 and videos at 2,
 * hosted by whatever FragmentManager and Lifecycle the caller passes.
 */
package com.bramerel.hidden.gallery.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bramerel.hidden.gallery.fragment.VaultSelectAllFragment;
import com.bramerel.hidden.gallery.fragment.VaultSelectPhotoFragment;
import com.bramerel.hidden.gallery.fragment.VaultSelectVideoFragment;

public final class VaultViewSelectPagerAdapter extends FragmentStateAdapter {
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns a new fragment for each requested position; the adapter keeps and restores the
        // instances.
        switch (position) {
            case 0:
                return new VaultSelectAllFragment();
            case 1:
                return new VaultSelectPhotoFragment();
            case 2:
                return new VaultSelectVideoFragment();
            default:
                // Any position past 2 or below 0 throws IllegalStateException.
                throw new IllegalStateException("".toString());
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Unlike the activity-based adapters, this takes the manager and lifecycle directly, so the
     * pages can be owned by, for example, a fragment's child FragmentManager.
     */
    public VaultViewSelectPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
