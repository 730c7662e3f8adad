/*
 * Base list item whose getItemType returns ITEM_TYPE_NORMAL (0). A subclass must override it to
 * report ITEM_TYPE_HEADER (1).
 */
package com.bramerel.hidden.gallery.models;

import model.BaseDataCompanion;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public class BaseData {
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_NORMAL = 0;
    @NotNull
    public static final BaseDataCompanion Companion = new BaseDataCompanion();

    public int getItemType() {
        return 0;
    }
}
