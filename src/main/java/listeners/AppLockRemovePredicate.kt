package listeners

/** What the host of a list implements; its adapter keeps it and hands clicks back to the host by casting it. */
interface AppLockRemovePredicate
