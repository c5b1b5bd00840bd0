package app.common

import app.model.SportLabel

/** The entries of a picker, in the order it lists them. */
class PickerItems(@JvmField val items: List<SportLabel>)
