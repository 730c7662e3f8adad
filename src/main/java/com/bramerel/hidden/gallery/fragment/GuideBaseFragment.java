/*
 * Abstract fragment base with a public binding field that stays null until something assigns it.
 */
package com.bramerel.hidden.gallery.fragment;

import app.media.Marker;

public abstract class GuideBaseFragment extends BaseFragment {

    public Marker binding;
}
