package listeners

/** The timeline's host: taps on a cell or a day's "more" cell, and on the tools row (vault, clean-up, editor). */
interface MediaDataListener {
    fun onItemClick(position: Int)

    fun onVaultClicked()

    fun onCleanUpClicked()

    fun openEditor()
}
