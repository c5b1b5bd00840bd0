package options

/** One option of a list of options: the text shown and the value it stands for. */
data class OptionItem(val title: String, val value: Any?)
