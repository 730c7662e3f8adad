package app.gallery.listeners

/** The screen behind the swipe-trash list (DeleteTrashAdapter.listener); its click listener casts it back. */
interface ActivityContextRef
