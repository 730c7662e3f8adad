/*
 * Defines a BaseData item that carries only a read-only title string.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep

@Keep
class CleanUpDetailTitleData(val title: String) : BaseData()
