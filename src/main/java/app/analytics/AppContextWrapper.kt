/*
 * ContextWrapper subclass with no overrides, so every call goes straight to the wrapped context.
 */
package app.analytics

import android.content.Context
import android.content.ContextWrapper

class AppContextWrapper(context: Context) : ContextWrapper(context)
