/*
 * Empty Fragment subclass that serves as a shared parent, for example of GuideBaseFragment.
 */
package com.bramerel.hidden.gallery.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
