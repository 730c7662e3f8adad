/*
 * Serializable list item with no fields of its own that inherits item type 0 from BaseData.
 */
package com.bramerel.hidden.gallery.models;

import java.io.Serializable;

public final class VaultDirectoryLast extends BaseData implements Serializable {
}
