package com.bramerel.hidden.gallery.activities

// Where a recovered item comes from.
enum class RecoverDataTypeEnum {
    VAULT,
    RECYCLE_BIN
}
