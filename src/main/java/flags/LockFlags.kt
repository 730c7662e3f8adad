package flags

/** The app-lock flow's in-progress flag; the lock finish screen clears it when it closes. */
object LockFlags {
    @JvmField
    var inProgress = false
}
