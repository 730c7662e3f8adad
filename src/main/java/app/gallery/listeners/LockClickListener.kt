package app.gallery.listeners

/** The screen behind the edited-photos list (EditDataAdapter.listener); the item click casts it back. */
interface LockClickListener
