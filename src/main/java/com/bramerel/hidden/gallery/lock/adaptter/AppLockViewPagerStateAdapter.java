/*
 * Gives a two-page ViewPager2 its fragments. Page 0 is a new AppLockFragment and page 1 a new
 * AppUnLockFragment, and each is created whenever the pager asks for that page.
 */
package com.bramerel.hidden.gallery.lock.adaptter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bramerel.hidden.gallery.lock.fragment.AppLockFragment;
import com.bramerel.hidden.gallery.lock.fragment.AppUnLockFragment;

public final class AppLockViewPagerStateAdapter extends FragmentStateAdapter {
    @Override// androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // FragmentStateAdapter asks only for positions below getItemCount, which is 2. The throw
        // is therefore reached only if the count is raised without adding a matching branch here.
        if (position == 0) {
            return new AppLockFragment();
        }
        if (position == 1) {
            return new AppUnLockFragment();
        }
        throw new IllegalStateException("".toString());
    }

    @Override// androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return 2;
    }

    /**
     * The manager and lifecycle go straight to FragmentStateAdapter, which uses them to add,
     * remove and restore the page fragments.
     */
    public AppLockViewPagerStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
