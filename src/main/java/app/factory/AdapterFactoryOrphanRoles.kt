package app.factory

import pinlock.PinLockHelper

/**
 * AdapterFactory's kind 19 (`19 -> pinLockHelper()`): a pin pad helper made for a lazy property of the pin lock view.
 * The rewritten PinLockView keeps no such property and no file defines PinLockHelper; nothing asks for kind 19, so
 * this stays out of the build.
 */
object AdapterFactoryOrphanRoles {
    private fun pinLockHelper() = PinLockHelper()
}
