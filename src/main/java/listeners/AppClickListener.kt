package listeners

/** The owner of a lock-guide list (LockGuideBottomDialog): the list's click handler reaches it through this type. */
interface AppClickListener
