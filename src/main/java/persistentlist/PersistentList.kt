package persistentlist

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/** An immutable list that is changed by making changed copies. */
typealias PersistentListView<E> = PersistentList<E>

/** The small-list form of the persistent list. */
object SmallVector {
    /** The empty persistent list. */
    @JvmField
    val EMPTY: PersistentList<Nothing> = persistentListOf()
}
