package app.dao

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A snapshot state holding an Int (Compose's MutableIntState). */
typealias d1_2 = MutableIntState

/** A new Int state holding [value]. */
fun d1_2(value: Int): d1_2 = mutableIntStateOf(value)
