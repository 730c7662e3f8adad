package app.tips

/** Told how the vault/lock tips dialog (ConfirmDialog, tips form) was closed: a DialogClickEnum. */
interface TipsDialogCallback : (Any?) -> Unit
