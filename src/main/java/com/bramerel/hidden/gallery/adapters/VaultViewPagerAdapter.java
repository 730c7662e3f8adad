/*
 * Feeds a ViewPager2 three vault pages in a fixed order: all items at position 0, photos at 1 and
 * videos at 2.
 */
package com.bramerel.hidden.gallery.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bramerel.hidden.gallery.fragment.VaultAllFragment;
import com.bramerel.hidden.gallery.fragment.VaultPhotoFragment;
import com.bramerel.hidden.gallery.fragment.VaultVideoFragment;

public final class VaultViewPagerAdapter extends FragmentStateAdapter {
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A fresh fragment is built on each call; the adapter keeps the created pages and their
        // state.
        switch (position) {
            case 0:
                return new VaultAllFragment();
            case 1:
                return new VaultPhotoFragment();
            case 2:
                return new VaultVideoFragment();
            // Positions other than 0, 1 and 2 throw IllegalStateException.
            default:
                throw new IllegalStateException("".toString());
        }
    }

    @Override
    public int getItemCount() {
        // This count must equal the number of cases above, or the pager will request a position
        // that throws.
        return 3;
    }

    public VaultViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
