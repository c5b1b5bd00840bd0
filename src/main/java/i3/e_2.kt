@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i3

import androidx.compose.runtime.collection.MutableVector

/** Compose's growable vector. */
typealias e_2<T> = MutableVector<T>

/** An empty vector that starts with [content] as its storage (its length is the first capacity). */
fun <T> e_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
