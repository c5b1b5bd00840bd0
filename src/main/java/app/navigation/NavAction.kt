package app.navigation

import androidx.navigation.NavDirections

/** A navigation action with its arguments, as the timeline's generated action classes implement it. */
interface NavAction : NavDirections
