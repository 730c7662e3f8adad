/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that passes each onChanged value to
 * it and exposes it as the delegate, so equality and hashing follow the wrapped function.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateAdapter<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap the same function
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    /**
     * Hashing the delegate keeps equal adapters in the same hash bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
