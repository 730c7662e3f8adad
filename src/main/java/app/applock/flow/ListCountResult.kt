package app.applock.flow

/** What the lock tab's operate button shows: how many apps are picked, whether all of the tab's apps are, and the tab (0 or 1). */
data class ListCountResult(val selectedCount: Int, val allSelected: Boolean, val mode: Int)
