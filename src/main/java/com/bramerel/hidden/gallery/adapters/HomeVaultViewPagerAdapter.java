/*
 * Supplies the two pages of a ViewPager2: position 0 builds a photo fragment and position 1 a
 * video fragment.
 */
package com.bramerel.hidden.gallery.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bramerel.hidden.gallery.fragment.GalleryPhotoFragment;
import com.bramerel.hidden.gallery.fragment.GalleryVideoFragment;

public final class HomeVaultViewPagerAdapter extends FragmentStateAdapter {
    public HomeVaultViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call returns a new fragment, and FragmentStateAdapter calls this when it needs a
        // page and keeps the instances itself.
        switch (position) {
            case 0:
                return new GalleryPhotoFragment();
            case 1:
                return new GalleryVideoFragment();
            // Any position outside 0..1 throws IllegalStateException; the count of 2 keeps the
            // pager within range.
            default:
                throw new IllegalStateException("".toString());
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
