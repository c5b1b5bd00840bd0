package cache

/** Where a list's items come from; [loadItems] gives them all, in list order. */
fun interface ItemSource {
    suspend fun loadItems(): List<Any?>
}
