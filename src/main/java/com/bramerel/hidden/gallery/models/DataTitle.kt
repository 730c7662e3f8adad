/*
 * Defines a BaseData item holding one mutable title string.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep

@Keep
data class DataTitle(var title: String): BaseData()
