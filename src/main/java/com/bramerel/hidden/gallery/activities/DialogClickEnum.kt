package com.bramerel.hidden.gallery.activities

// The button a confirm dialog was closed with.
enum class DialogClickEnum {
    OK,
    CANCEL
}
