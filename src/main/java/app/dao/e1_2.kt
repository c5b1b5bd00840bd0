package app.dao

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** A snapshot state holding a Long (Compose's MutableLongState). */
typealias e1_2 = MutableLongState

/** A new Long state holding [value]. */
fun e1_2(value: Long): e1_2 = mutableLongStateOf(value)
