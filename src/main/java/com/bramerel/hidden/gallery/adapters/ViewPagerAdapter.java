/*
 * Builds the four top-level pages of a ViewPager2 from their positions: the lock screen fragment
 * at 0, home at 1, albums at 2 and settings at 3.
 */
package com.bramerel.hidden.gallery.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bramerel.hidden.gallery.fragment.AlbumFragment;
import com.bramerel.hidden.gallery.fragment.HomeFragment;
import com.bramerel.hidden.gallery.fragment.SettingFragment;
import com.bramerel.hidden.gallery.lock.fragment.LockFragment;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position order is the page order shown in the pager, so moving a case moves that
        // page.
        switch (position) {
            case 0:
                return new LockFragment();
            case 1:
                return new HomeFragment();
            case 2:
                return new AlbumFragment();
            case 3:
                return new SettingFragment();
            // Positions outside 0..3 throw IllegalStateException instead of returning a fragment.
            default:
                throw new IllegalStateException("".toString());
        }
    }

    @Override
    public int getItemCount() {
        // Must match the four cases above; a larger count would make the pager request a position
        // that throws.
        return 4;
    }
}
