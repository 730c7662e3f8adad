package app.shared

import java.lang.reflect.Method

object ThrowableSuppression {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods
            .firstOrNull { method ->
                method.name == "addSuppressed" &&
                        method.parameterTypes.singleOrNull() ==
                        Throwable::class.java
            }
        // getSuppressed is looked up as well, but the result is not kept
        methods.firstOrNull { method -> method.name == "getSuppressed" }
    }
}
