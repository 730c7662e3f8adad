package com.bramerel.hidden.gallery.activities

// Into or out of the vault.
enum class VaultMoveEnum {
    MOVE_IN,
    MOVE_OUT
}
