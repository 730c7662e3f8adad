package com.bramerel.hidden.gallery.activities

// Answers of the app-lock permission dialog.
enum class LockPermissionDialogCallbackEnum {
    GO_USAGE,
    GO_OVERLAY,
    OUTSIDE_DISMISS,
    CANCEL,
    SETTINGS,
    AUTO_RETRY
}
