package app.gallery.listeners

/** The screen behind a clean-up detail list (CleanUpDetailAdapter.listener); its click listener casts it back. */
interface ContextRef
