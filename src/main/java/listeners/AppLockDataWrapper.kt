package listeners

/** The screen behind a folder's media list (MediaFolderAdapter.selectionCallback); its click handlers cast it back. */
interface AppLockDataWrapper
