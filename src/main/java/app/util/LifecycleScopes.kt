package app.util

import android.view.View
import android.view.ViewGroup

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
}
