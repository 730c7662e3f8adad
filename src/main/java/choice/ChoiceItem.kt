package choice

/** One row of a radio-choice dialog: the [value] handed back when picked, and its [label]. */
data class ChoiceItem(val value: Int, val label: String)
