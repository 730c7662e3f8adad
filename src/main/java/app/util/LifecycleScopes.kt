@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.datasource.DataSource
import java.io.IOException

object LifecycleScopes {
    /** A view of the given id among the children of a binding's root (ViewBindings.findChildViewById). */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, root: View?): T? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }

    @JvmStatic
    fun <T : View> findChildView(id: Int, root: View?): T? = findChildViewById(id, root)

    @JvmStatic
    fun <T : View> findView(id: Int, root: View?): T? = findChildViewById(id, root)

    /** The coroutine scope of an activity or fragment (androidx `lifecycleScope`), cancelled when it is destroyed. */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl =
        owner.lifecycleScope as LifecycleCoroutineScopeImpl

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = getLifecycleScope(owner)

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = getLifecycleScope(owner)

    @JvmStatic
    fun scopeFor(owner: LifecycleOwner): LifecycleCoroutineScope = getLifecycleScope(owner)

    /** Closes a data source, ignoring a failure to close (DataSourceUtil.closeQuietly). */
    @JvmStatic
    fun close(dataSource: DataSource?) {
        try {
            dataSource?.close()
        } catch (ignored: IOException) {
        }
    }

    /** The attempt count as an object: the value of a `count++` that a suspend block yields. */
    @JvmStatic
    fun recordAttempt(count: Int): Any = count

    @JvmStatic
    fun updateAttempts(count: Int): Any = recordAttempt(count)
}
