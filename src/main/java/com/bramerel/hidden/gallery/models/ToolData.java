/*
 * List item with no fields of its own that reports item type 0 through the inherited getItemType.
 */
package com.bramerel.hidden.gallery.models;

import androidx.annotation.Keep;

@Keep
public final class ToolData extends BaseData {
}
