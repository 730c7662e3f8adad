package com.bramerel.hidden.gallery.activities

// Outcome of the notification permission check.
enum class NotificationPermissionEnum {
    ALREADY,
    REQUESTED,
    GO_SETTINGS,
    LOW_VERSION_CLOSE
}
