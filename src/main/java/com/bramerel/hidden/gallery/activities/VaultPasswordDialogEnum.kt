package com.bramerel.hidden.gallery.activities

// Entries of the vault's password menu.
enum class VaultPasswordDialogEnum {
    CHANGE_PASSWORD,
    CHANGE_SECURITY
}
