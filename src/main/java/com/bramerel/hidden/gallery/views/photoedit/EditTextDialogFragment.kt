package com.bramerel.hidden.gallery.views.photoedit

/** The photo editor's text dialog under the name the editor screen opens it by. */
typealias EditTextDialogFragment = TextEditorDialogFragment
