package binding

import androidx.viewbinding.ViewBinding

/** The view binding every generated `*Binding` class implements: it hands out its root view. */
interface AdBinding : ViewBinding
