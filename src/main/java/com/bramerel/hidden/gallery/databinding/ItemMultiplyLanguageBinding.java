/*
 * Wraps a language list row so callers get its image, description text and title text as typed
 * fields instead of searching by id. Both inflate overloads build the tree from
 * R.layout.item_multiply_language and optionally add it to a parent. They then look up the three
 * children and pass them, with the ConstraintLayout root, to the constructor. A missing child
 * aborts with a NullPointerException naming its id, so a returned binding holds only non-null
 * views.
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
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemMultiplyLanguageBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView languageImg;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final TextView languageTitleText;

    public ItemMultiplyLanguageBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView languageImg, @NonNull TextView languageText,
                                       @NonNull TextView languageTitleText) {
        this.rootView = rootView;
        this.languageImg = languageImg;
        this.languageText = languageText;
        this.languageTitleText = languageTitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiplyLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false. The root's own layout params from the XML are therefore not
        // applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiplyLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // Giving parent while forcing false lets the inflater create layout params suited to
        // parent but still return the layout root itself. The cast further down depends on that;
        // attaching is then done by hand.
        View root = inflater.inflate(R.layout.item_multiply_language, parent, false);
        // True requires a non-null parent, or addView is called on null. The view is added before
        // the lookups, so if one fails it is already in parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the first view that could not be found, for the error message
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error
        // code. A complete lookup returns from inside the block and never reaches it.
        missingId: {
            id = R.id.languageImg;
            AppCompatImageView languageImg = LifecycleScopes.findChildViewById(id, root);
            if (languageImg == null) {
                break missingId;
            }

            id = R.id.languageText;
            TextView languageText = LifecycleScopes.findChildViewById(id, root);
            if (languageText == null) {
                break missingId;
            }

            id = R.id.languageTitleText;
            TextView languageTitleText = LifecycleScopes.findChildViewById(id, root);
            if (languageTitleText == null) {
                break missingId;
            }

            return new ItemMultiplyLanguageBinding((ConstraintLayout) root, languageImg,
                    languageText, languageTitleText);
        }
        // getResourceName gives the package:type/entry form, e.g. a missing languageText yields
        // com.bramerel.hidden.gallery:id/languageText.
        String missingId = root.getResources().getResourceName(id);
        // The message is whatever import__2.catch__3 returns for the two arrays, with the resource
        // name appended.
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(missingId));
    }

}
